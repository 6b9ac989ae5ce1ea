/*
 * Compound view that inflates its score layout into itself, keeps the text view found there, and
 * shows each score set on it as decimal text.
 */
package com.velrobex.a2048.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

/**
 * Simple view for displaying the score
 */
public class ScoreView extends LinearLayout {

    public TextView scoreTextView;

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_score_view, this);

        scoreTextView = (TextView) findViewById(R.id.text_view_score);
    }

    /**
     * Updates the score
     */
    public void setScore(long score) {
        // String concatenation turns the long into its decimal text, so 2048 shows as 2048.
        scoreTextView.setText("" + score);
    }
}
