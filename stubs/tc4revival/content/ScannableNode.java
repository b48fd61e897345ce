// Stand-in for ScannableNode
package tc4revival.content;
public interface ScannableNode {
	tc4revival.aspect.AspectAmounts aspects();
}
