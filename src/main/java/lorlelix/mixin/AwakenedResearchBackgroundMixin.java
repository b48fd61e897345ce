/*
 * Redirects the background() calls inside ResearchBrowserArtwork.draw to a static method that
 * picks the texture for each category. remap = false makes Mixin use the target names exactly as
 * written.
 */
package lorlelix.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import tc4revival.client.ClientKnowledge;
import tc4revival.client.ResearchBrowserArtwork;
import tc4revival.research.ResearchCatalog;

@Mixin(value = ResearchBrowserArtwork.class, remap = false)
public class AwakenedResearchBackgroundMixin {
	// Swaps in the awakened background for this mod's category once ELDRITCHMINOR is known.
	@Redirect(method = "draw", at = @At(value = "INVOKE", target = "Ltc4revival/research/ResearchCatalog$Category;background()Ljava/lang/String;"))
	private static String wg$awakened(ResearchCatalog.Category category) {
		// An empty knowledge snapshot counts as not known, so the default background stays until a
		// snapshot exists.
		return category.key().equals("WITCHGADG") && ClientKnowledge.snapshot().map(k -> k.researchMarkers().contains("ELDRITCHMINOR")).orElse(false)
				? "witchinggadgets:textures/gui/research/wgresearchbackawoken.png" : category.background();
	}
}
