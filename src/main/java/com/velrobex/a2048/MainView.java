/*
 * Draws a square 2048 board on the view's shorter side and turns a touch-down/touch-up pair into a
 * move on the GameState it creates with this view and the listener. Each draw reads the tile grid
 * from gameState.store and the animator's progress, which sets how far the tiles are shrunk.
 * release cancels that animator.
 */
package com.velrobex.a2048;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import game.GameListener;
import game.GameState;
import game.Tile;

/** The 2048 board: draws the tiles and turns swipes into moves. */
public class MainView extends View {
    /**
     * The index is log2 of the tile value minus one: 2 → 0, 4 → 1, 2048 → 10. tileColor clamps the
     * index, so values above 2048 take the last colour.
     */
    private static final int[] TILE_COLORS = {0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F,
            0xFFF65E3B, 0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E};
    /**
     * The shortest swipe, in dp, that counts as a move. It is turned into pixels with the display
     * density at each touch-up.
     */
    private static final float SWIPE_MIN_DP = 24f;

    public final GameState gameState;
    public boolean forceRedraw = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float downX;
    private float downY;

    /** The four flags are display options the board doesn't use; size is the number of cells per side. */
    public MainView(Context context, GameListener listener, boolean option1, boolean option2, boolean option3,
                    boolean option4, int size) {
        super(context);
        gameState = new GameState(size, this, listener);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void release() {
        gameState.animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        forceRedraw = false;
        int size = gameState.store.tiles.length;
        // Example: a 1080 px side and 4 cells give 270 px cells and 16.2 px gaps.
        float side = Math.min(getWidth(), getHeight());
        float cell = side / size;
        float gap = cell * 0.06f;
        paint.setColor(0xFFBBADA0);
        canvas.drawRect(0, 0, side, side, paint);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                Tile tile = gameState.store.tiles[x][y];
                // Empty cells are inset by the gap alone. Tiles add (1 − progress) × cell/4, so at
                // progress 0 a 270 px tile is inset 83.7 px per side.
                float inset = gap + (tile == null ? 0 : (1 - gameState.animator.getProgress()) * cell / 4);
                rect.set(x * cell + inset, y * cell + inset, (x + 1) * cell - inset, (y + 1) * cell - inset);
                paint.setColor(tile == null ? 0xFFCDC1B4 : tileColor(tile.value));
                canvas.drawRoundRect(rect, gap, gap, paint);
                if (tile != null) {
                    paint.setColor(tile.value <= 4 ? 0xFF776E65 : Color.WHITE);
                    paint.setTextSize(cell * (tile.value < 1000 ? 0.4f : 0.3f));
                    canvas.drawText(String.valueOf(tile.value), rect.centerX(),
                            rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
                }
            }
        }
    }

    private static int tileColor(int value) {
        int index = Integer.numberOfTrailingZeros(value) - 1;
        return TILE_COLORS[Math.max(0, Math.min(index, TILE_COLORS.length - 1))];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // Consuming the down event is what lets the view receive the matching up event.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            float min = SWIPE_MIN_DP * getResources().getDisplayMetrics().density;
            if (Math.max(Math.abs(dx), Math.abs(dy)) >= min) {
                // The longer axis decides the move. Screen y grows downwards, so right is 1, left
                // 3, down 2 and up 0.
                if (Math.abs(dx) > Math.abs(dy)) {
                    gameState.move(dx > 0 ? 1 : 3);
                } else {
                    gameState.move(dy > 0 ? 2 : 0);
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
