// Stand-in for support-v4's GestureDetectorCompat, absent from the support-v4 on Maven Central;
// the app only declares a field of this type.
package android.support.v4.view;

/**
 * Empty, unlike support-v4's, which takes a listener and has onTouchEvent.
 */
public class GestureDetectorCompat {
}
