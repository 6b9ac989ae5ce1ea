/*
 * Lists entry names under currentPath as rows. Each row has an icon tinted when the entry is a
 * directory, an optional custom typeface and a highlighted background for selected positions.
 * currentPath is not set by the constructor and must be assigned before rows are drawn. The colors
 * array must hold at least nine entries, as indexes 6 and 8 are read.
 */
package storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import colors.ColorHelper;

import com.velrobex.mexicocalendar.R;

import fonts.FontLoader;

import java.util.ArrayList;
import java.util.List;

import files.FeedbackUtils;
import files.PathUtils;

public class PathsAdapter extends BaseAdapter {
    /**
     * The flag is static, so it enables or disables rows in every instance at once.
     */
    public static boolean enabled = true;
    public Context context;
    public int[] colors;
    public boolean boldText;
    public List<String> names;
    public String currentPath;
    public FeedbackUtils folderIconLoader;
    public FeedbackUtils fileIconLoader;
    /**
     * Positions are held as boxed Integers, and getView's contains(position) autoboxes and matches
     * them by value.
     */
    public ArrayList<Integer> selectedPositions;
    public String fontName;

    public PathsAdapter(List<String> names, Context context, int[] colors, String font, boolean bold) {
        this.names = names;
        this.context = context;
        this.colors = colors;
        this.fontName = font;
        this.boldText = bold;
        folderIconLoader = new FeedbackUtils(context, 1);
        // In getView this loader is read only for its context, to resolve the highlight color.
        fileIconLoader = new FeedbackUtils(context, 0);
        selectedPositions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_custom_paths, parent, false);
        ImageView folderIcon = (ImageView) rowView.findViewById(R.id.path_folder_icon);

        // The path is built as currentPath + "/" + name: "/sdcard" and "Music" give
        // "/sdcard/Music".
        if (PathUtils.isDirectory(currentPath + "/" + names.get(position)))
            folderIcon.setColorFilter(colors[6]);

        folderIconLoader.loadIcon(folderIcon, names.get(position));
        TextView pathName = (TextView) rowView.findViewById(R.id.storage_name);
        pathName.setText(names.get(position));

        if (fontName != null)
            pathName.setTypeface(FontLoader.getTypeface(context, fontName, boldText));
        pathName.setTextColor(colors[8]);
        
        //making color of selected items distinct
        if(selectedPositions.contains(position)){
            // Selected rows get colorPrimary with alpha 50 as their background.
            rowView.setBackgroundColor(ColorHelper.withAlpha
                    (ContextCompat.getColor
                            (fileIconLoader.context, R.color.colorPrimary),50));
        }
        
        return rowView;
    }

    @Override
    public boolean isEnabled(int position) {
        return enabled;
    }
}
