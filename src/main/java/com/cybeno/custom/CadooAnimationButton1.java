/*
 * An ImageView with only the constructor that layout inflation needs; it adds no behaviour of its
 * own.
 */
package com.cybeno.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's floating button, which opens and closes its action menu.
 */
public class CadooAnimationButton1 extends ImageView {

    public CadooAnimationButton1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
