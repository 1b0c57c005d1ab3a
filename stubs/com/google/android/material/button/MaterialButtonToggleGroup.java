// Stand-in for Material's MaterialButtonToggleGroup; only passed to a listener here.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
