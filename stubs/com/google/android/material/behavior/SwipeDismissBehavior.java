// Stand-in for Material's SwipeDismissBehavior: alpha start (z) and end (A) swipe distances and
// the swipe direction (x).
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float z;
    public float A;
    public int x;
}
