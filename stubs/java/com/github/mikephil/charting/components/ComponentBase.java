// Stand-in for MPAndroidChart's ComponentBase (the library is not served here).
package com.github.mikephil.charting.components;

public class ComponentBase {

    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
