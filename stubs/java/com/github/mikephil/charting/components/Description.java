// Stand-in for MPAndroidChart's Description (the library is not served here); never drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }
}
