// Stand-in for fr.ganfra.materialspinner.MaterialSpinner (com.github.ganfra:material-spinner 2.0.0 is served, but
// it is built on the pre-AndroidX support library 26, which can't sit beside AndroidX appcompat here): the spinner
// with the Spinner members the screens call (adapter, selection, item-selected listener); no floating label.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialSpinner extends AppCompatSpinner {
    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
