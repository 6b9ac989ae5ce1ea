package app.discover;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;

/**
 * One entry of a discovery's picture strip: its picture, or a play icon for a video; a tap goes to listener as a
 * picture or a video.
 */
public class ImageViewModel {
    public final DiscoverImage imageModel;
    public final int position;
    public final ImageListener listener;
    public final ObservableField<String> imageUrl;
    public final ObservableBoolean iconVisible;

    public ImageViewModel(DiscoverImage imageModel, int position, ImageListener listener) {
        this.imageModel = imageModel;
        this.position = position;
        this.listener = listener;
        String videoId = imageModel.getYoutubeVideoId();
        boolean video = !TextUtils.isEmpty(videoId) && TextUtils.isEmpty(imageModel.getImageUrl());
        this.imageUrl = new ObservableField<>(imageModel.getImageUrl());
        this.iconVisible = new ObservableBoolean(video);
    }

    /** The strip's taps. */
    public interface ImageListener {
        void onImageClick(String imageUrl, int position);

        void onVideoClick(String youtubeVideoId, int position);

        void onFooterClick();
    }
}
