/*
 * Lists storage volumes as rows, each showing a name with an italic label, a formatted memory
 * status and a bar of the used percentage, optionally animated. getView gets each volume's usage
 * from computePercentUsed, which reads block counts with StatFs. A volume whose usage cannot be
 * computed loses its bar, and compact mode hides the status line and sets the name to 16sp.
 */
package storage;

import android.content.Context;
import android.graphics.Typeface;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import anim.ProgressAnimation;

import com.codekidlabs.storagechooser.exceptions.MemoryNotAccessibleException;
import com.velrobex.mexicocalendar.R;

import fonts.FontLoader;

import java.io.File;
import java.util.List;

import storages.StorageInfo;

import texts.ChooserTexts;

public class StorageAdapter extends BaseAdapter {
    /**
     * The field is static and shared by all instances. getView resets it to -1 before each row so
     * a failed computation never shows the previous row's percent.
     */
    public static int usedPercent;
    public Context context;
    public List<StorageInfo> storages;
    public boolean animate, compactMode, boldText;
    public int colors[];
    public float barScale;
    public ChooserTexts style;
    public String fontName;
    /**
     * Overwritten on every getView call, so it refers to the most recently built row's bar.
     */
    public ProgressBar memoryBar;

    public StorageAdapter(List<StorageInfo> storages, Context context, boolean animate, boolean compactMode, int[] colors, float barScale, String fontName, boolean boldText, ChooserTexts style) {
        this.storages = storages;
        this.context = context;
        this.animate = animate;
        this.compactMode = compactMode;
        this.colors = colors;
        this.barScale = barScale;
        this.fontName = fontName;
        this.boldText = boldText;
        this.style = style;
    }

    @Override
    public int getCount() {
        return storages.size();
    }

    @Override
    public Object getItem(int position) {
        return storages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        usedPercent = -1;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are inflated fresh on each call, without reusing convertView.
        View rowView = inflater.inflate(R.layout.row_storage, parent, false);
        TextView storageName = (TextView) rowView.findViewById(R.id.storage_name);
        TextView memoryStatus = (TextView) rowView.findViewById(R.id.memory_status);
        memoryBar = (ProgressBar) rowView.findViewById(R.id.memory_bar);
        memoryBar.setScaleY(barScale);
        StorageInfo storage = storages.get(position);
        SpannableStringBuilder storageStringBuilder = new SpannableStringBuilder(storage.name + " (" + storage.label + ")");
        String storageSpace = String.format((String) style.memoryStatusFormat, storage.memory);
        // The italic span starts after the first "(" and runs to the end, so "Phone (primary)"
        // italicizes "primary)". A name that itself contains "(" moves the start earlier.
        storageStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), storageStringBuilder.toString().indexOf("(") + 1, storageStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        storageName.setText(storageStringBuilder);
        storageName.setTextColor(colors[3]);
        memoryStatus.setText(storageSpace);
        if (fontName != null) {
            storageName.setTypeface(FontLoader.getTypeface(context, fontName, boldText));
            memoryStatus.setTypeface(FontLoader.getTypeface(context, fontName, boldText));
        }
        memoryStatus.setTextColor(colors[4]);
        // colors needs at least six entries, as indexes 3, 4 and 5 are read.
        memoryBar.getProgressDrawable().setTint(colors[5]);

        // Usage is computed even when animate is false, though the bar is then hidden anyway.
        try {
            usedPercent = computePercentUsed(storage.path);
        } catch (MemoryNotAccessibleException e) {
            // Only this exception is caught, and usedPercent then stays -1.
            e.printStackTrace();
        }

        if (animate && usedPercent != -1) {
            memoryBar.setMax(100);
            memoryBar.setProgress(usedPercent);
            Animation progressAnim = new ProgressAnimation(memoryBar, 0, usedPercent);
            progressAnim.setDuration(500);
            progressAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            // Every bar animates from 0 to its percent over 500 ms, and rows after the first start
            // 300 ms late.
            if (position > 0)
                progressAnim.setStartOffset(300);
            memoryBar.startAnimation(progressAnim);
        } else {
            memoryBar.setVisibility(View.GONE);
        }

        if (compactMode) {
            memoryStatus.setVisibility(View.GONE);
            storageName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        return rowView;
    }

    /**
     * Percent used is 100 minus the available share, with integer division. 250 of 1000 bytes free
     * gives 100 - 25000/1000 = 75, and 333 free gives 100 - 33 = 67, so truncation rounds the used
     * figure up.
     */
    public final int computePercentUsed(String path) throws MemoryNotAccessibleException {
        StatFs stat1 = new StatFs(new File(path).getPath());
        long blockSize1 = stat1.getBlockSize();
        long availableBlocks = stat1.getAvailableBlocks();
        long availableMemory = availableBlocks * blockSize1;
        long availableStorage;
        StatFs stat = new StatFs(new File(path).getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long size = totalBlocks * blockSize;
        // A zero or negative total throws, which also prevents a division by zero below.
        if (size <= 0) {
            throw new MemoryNotAccessibleException("Cannot compute memory for " + path);
        } else {
            availableStorage = size;
        }
        return (int) (100 - (availableMemory * 100) / availableStorage);
    }
}
