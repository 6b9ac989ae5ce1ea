/*
 * Custom settings row that shows either the signed-in account or a sign-in prompt.
 * onBindViewHolder looks up the row's four views and marks the row bound. updateAccountViews reads
 * the shared userProfile field and fills those views. A refresh requested before binding is
 * recorded in pendingUpdate and applied once on the next bind, because updateAccountViews needs
 * the views and they are null until then.
 */
package com.velrobex.yunocalendar.revamp.ui.custom.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.GlideImageLoader;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

public class AccountPreference extends Preference {

    /**
     * Filled on every bind from the current holder, and null until the first bind.
     */
    public RoundedImageView profileImageView;
    public ImageView loggedOutImageView;
    public TextView nameTextView;
    public TextView actionTextView;

    /**
     * Set on the first bind and never cleared in this class.
     */
    public boolean bound = false;
    public boolean pendingUpdate = false;
    /**
     * Null means signed out, which selects the sign-in prompt in updateAccountViews.
     */
    public UserProfile userProfile;

    /**
     * The four constructors mirror Preference's, so the row can be inflated from preference XML
     * with any style arguments.
     */
    public AccountPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);


        profileImageView = (RoundedImageView) holder.findViewById(R.id.image_view_profile);
        loggedOutImageView = (ImageView) holder.findViewById(R.id.image_view_logged_out);
        nameTextView = (TextView) holder.findViewById(R.id.text_view_account_1);
        actionTextView = (TextView) holder.findViewById(R.id.text_view_account_2);

        bound = true;
        // Apply an update that was requested before the views were bound
        if (pendingUpdate) {
            // Cleared before the update runs, so a later bind does not repeat it.
            pendingUpdate = false;
            updateAccountViews();
        }
    }

    public void updateAccountViews() {
        UserProfile profile = userProfile;
        if (profile == null) {
            nameTextView.setText(getContext().getString(R.string.account_header_not_signed_in_label));
            actionTextView.setText(getContext().getString(R.string.account_header_sign_in_label));
            loggedOutImageView.setImageResource(2131231009);
            loggedOutImageView.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);
        } else {
            // A null or empty name falls back to the email.
            if (!TextUtils.isEmpty(profile.getName())) {
                nameTextView.setText(userProfile.getName());
            } else {
                nameTextView.setText(userProfile.getEmail());
            }

            actionTextView.setText(getContext().getString(R.string.account_header_view_account_label));

            // The photo is loaded only when both the URL and the name are non-empty. A profile
            // with a photo URL but no name still shows the generic icon.
            if (!TextUtils.isEmpty(userProfile.getProfilePhotoUrl())
                    && !TextUtils.isEmpty(userProfile.getName())) {
                // Unescapes JSON-style slashes, so a stored value such as a\/b.jpg becomes a/b.jpg
                // before loading.
                String photoUrl = userProfile.getProfilePhotoUrl().
                        replace("\\/", "/");

                GlideImageLoader.withContext(getContext()).load(photoUrl).
                        placeholder(2131231008).
                        into(profileImageView);
                // In each branch exactly one of the two image views is left visible.
                profileImageView.setVisibility(View.VISIBLE);
                loggedOutImageView.setVisibility(View.GONE);
            } else {
                loggedOutImageView.setImageResource(2131231008);
                profileImageView.setVisibility(View.GONE);
                loggedOutImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    public AccountPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccountPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountPreference(Context context) {
        super(context);
    }
}
