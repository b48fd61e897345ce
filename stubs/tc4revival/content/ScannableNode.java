// Stand-in for ScannableNode.
package tc4revival.content;

import tc4revival.aspect.AspectAmounts;

public interface ScannableNode {
	AspectAmounts aspects();
}
