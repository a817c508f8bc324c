// Stand-in for BlurView (Dimezis/BlurView): the blur algorithm a BlurView is set up with.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
