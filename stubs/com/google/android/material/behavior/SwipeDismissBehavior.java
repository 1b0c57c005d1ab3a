// Stand-in for Material's SwipeDismissBehavior: alpha start and end swipe distances and the swipe
// direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
