/*
 * Shows the more-info entries as a one-column list and acts on an entry according to its type. The
 * constructor creates the view model lazily. onCreate registers this fragment as that view model's
 * view, and onViewCreated takes the RecyclerView from the binding. Both must have run before the
 * view model calls displayMoreInfo, which builds a new adapter and turns each entry into a row
 * model. Companion.openMoreInfo maps an entry's type to an action: a document viewer, a
 * full-screen image, an in-app or external web page, or a dialog when the type is null.
 */
package app.moreinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.databinding.MoreInfoBindingBase;
import app.main.LocaleUtils;

import app.calendar.callbacks.MultiCallback;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialCommunityIcons;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.BaseMoreInfoFragment;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoView;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

import gv.a0_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import r3.y_2;

import ri.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import web.WebOpener;

public final class MoreInfoFragment extends BaseMoreInfoFragment implements MoreInfoView {

    public static final Companion Companion = new Companion(null);
    /**
     * Created in the constructor and resolved on the first getValue call in getViewModel, from the
     * view model class token and a store supplier built on this fragment.
     */
    public final wu.c_2 viewModelLazy;
    /**
     * One instance serves the fragment's whole life; displayMoreInfo attaches it and onDestroyView
     * detaches it.
     */
    public final LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView from the base class binding; onViewCreated requires it to be non-null.
     */
    public MoreInfoBindingBase binding;
    /**
     * Null until onViewCreated; displayMoreInfo fails its null check if it runs before then.
     */
    public RecyclerView recyclerView;
    /**
     * Holds the list last passed to displayMoreInfo; the row-building loop reads entries from it
     * by index.
     */
    public ArrayList<MoreInfo> moreInfoList;
    /**
     * Replaced on every displayMoreInfo call, so rows and callbacks from an earlier call are
     * dropped.
     */
    public ji.a_2<wi.a_2<?, ?>> adapter;
    /**
     * Recreated together with adapter and handed to it through r right after.
     */
    public ki.a_2<wi.a_2<?, ?>> extraAdapter;

    /**
     * Builds only the lazy view model holder and the layout manager; the view fields stay null
     * until the view lifecycle runs.
     */
    public MoreInfoFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        this.viewModelLazy = y_2.a(this, a0_2.a(MoreInfoViewModel.class), new StoreSupplier(ownerSupplier), null);
        this.layoutManager = new LinearLayoutManager(this.getContext());
    }

    @Override
    public MoreInfoViewModel getViewModel() {
        // The cast is needed because the lazy holder is untyped.
        return (MoreInfoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model's callbacks call displayMoreInfo and showError through this reference, so
        // it must be set before any load result arrives.
        this.getViewModel().moreInfoView = (MoreInfoView) this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base class inflates the layout given by getLayoutRes.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // viewDataBinding is filled in by super.onCreateView, so this must come after that call.
        this.binding = (MoreInfoBindingBase) this.viewDataBinding;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Throws if onCreateView did not produce a binding.
        MoreInfoBindingBase binding = this.binding;
        Intrinsics.checkNotNull(binding);
        this.recyclerView = binding.recyclerView;
        Intrinsics.checkNotNull(this.binding);
    }

    @Override
    public void onDestroyView() {
        // The layout manager is reused by the next view, so it is detached from the old list.
        if (this.recyclerView != null) {
            this.recyclerView.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    /**
     * Rebuilds the whole list for the given entries. Rows are collected into one list and handed
     * to the adapter at the end, together with a MultiCallback bound to this fragment.
     */
    @Override
    public void displayMoreInfo(ArrayList<MoreInfo> moreInfoArrayList) {
        Intrinsics.checkNotNullParameter(moreInfoArrayList, "moreInfoArrayList");
        this.moreInfoList = moreInfoArrayList;
        // A fresh adapter per call; the old one is replaced on the RecyclerView below.
        this.adapter = new ji.a_2<>();
        Intrinsics.checkNotNull(this.adapter);
        this.adapter.I(true);

        this.extraAdapter = new ki.a_2<>();
        hi.b_2 adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.r(this.extraAdapter);

        RecyclerView listView = this.recyclerView;
        Intrinsics.checkNotNull(listView);
        // Reattaches the shared layout manager, which onDestroyView may have detached from an
        // earlier view.
        listView.setLayoutManager((RecyclerView.LayoutManager) this.layoutManager);
        listView = this.recyclerView;
        Intrinsics.checkNotNull(listView);
        listView.setItemAnimator((RecyclerView.ItemAnimator) new h_2());
        listView = this.recyclerView;
        Intrinsics.checkNotNull(listView);
        listView.setAdapter((RecyclerView.Adapter) this.adapter);

        // Row models are gathered here first so that the adapter receives them in one step at the
        // end.
        ArrayList itemModels = new ArrayList();

        // Read once per call and used for every title, including those of child rows.
        String lang = LocaleUtils.getLanguageCode(this.requireContext());
        ArrayList<MoreInfo> infoList = this.moreInfoList;
        Intrinsics.checkNotNull(infoList);
        // Index of the last entry. An empty list gives -1, so the loop is skipped and the adapter
        // gets no rows; three entries give 2, so i runs 0, 1, 2 and the check at the bottom stops
        // it.
        int count = infoList.size() - 1;
        if (0 <= count) {
            int i = 0;
            while (true) {
                ArrayList<MoreInfo> arrayList = this.moreInfoList;
                Intrinsics.checkNotNull(arrayList);
                // TextUtils.isEmpty is true for both null and "", so an entry with no type becomes
                // a plain icon-and-title row.
                boolean isTitleText = TextUtils.isEmpty(arrayList.get(i).getType());
                if (isTitleText) {
                    arrayList = this.moreInfoList;
                    Intrinsics.checkNotNull(arrayList);
                    String titleText = arrayList.get(i).getTitleText(lang);
                    arrayList = this.moreInfoList;
                    Intrinsics.checkNotNull(arrayList);
                    String text = arrayList.get(i).getIconifyCode();
                    IconDrawable drawable;
                    // An icon code that IconDrawable cannot resolve throws here, and the
                    // information-outline icon is used instead; the three identical blocks below
                    // do the same.
                    try {
                        drawable = new IconDrawable(this.requireContext(), text);
                    } catch (Exception e) {
                        drawable = new IconDrawable(this.requireContext(), MaterialCommunityIcons.mdi_information_outline);
                    }

                    vi.i_2 iconItem = new vi.i_2();
                    arrayList = this.moreInfoList;
                    Intrinsics.checkNotNull(arrayList);
                    iconItem.a = arrayList.get(i).getIdentifier();
                    iconItem.y(drawable.actionBarSize().colorRes(R.color.button_blue_grey));
                    iconItem.A(titleText);
                    iconItem.d = false;
                    itemModels.add(iconItem);
                } else {
                    arrayList = this.moreInfoList;
                    Intrinsics.checkNotNull(arrayList);
                    // The match ignores case, so "ExpandableList" also counts.
                    boolean isExpandableList = StringsKt.equals(arrayList.get(i).getType(), "expandableList", true);
                    if (isExpandableList) {
                        arrayList = this.moreInfoList;
                        Intrinsics.checkNotNull(arrayList);
                        ArrayList<MoreInfo> list = arrayList.get(i).getList();
                        // Children are built before their parent so that they can be attached to
                        // it and linked back to it below.
                        ArrayList<wi.a_2> secondLevelItemList = new ArrayList<>();
                        // A null child list still gives an expandable row, only with no children.
                        if (list != null) {
                            Iterator<MoreInfo> iterator = list.iterator();

                            while (iterator.hasNext()) {
                                MoreInfo next = iterator.next();
                                String eachItemTitle = next.getTitleText(lang);
                                String text = next.getIconifyCode();

                                IconDrawable childDrawable;
                                try {
                                    childDrawable = new IconDrawable(this.requireContext(), text);
                                } catch (Exception e) {
                                    childDrawable = new IconDrawable(this.requireContext(), MaterialCommunityIcons.mdi_information_outline);
                                }

                                // Child rows are built like top-level rows except that n is set to
                                // 2.
                                vi.i_2 childItem = new vi.i_2();
                                childItem.a = next.getIdentifier();
                                childItem.n = 2;
                                childItem.y(childDrawable.actionBarSize().colorRes(R.color.button_blue_grey));
                                childItem.A(eachItemTitle);
                                childItem.d = false;
                                secondLevelItemList.add(childItem);
                            }
                        }

                        arrayList = this.moreInfoList;
                        Intrinsics.checkNotNull(arrayList);
                        String titleText = arrayList.get(i).getTitleText(lang);
                        arrayList = this.moreInfoList;
                        Intrinsics.checkNotNull(arrayList);
                        String text = arrayList.get(i).getIconifyCode();
                        IconDrawable drawable;
                        try {
                            drawable = new IconDrawable(this.requireContext(), text);
                        } catch (Exception e) {
                            drawable = new IconDrawable(this.requireContext(), MaterialCommunityIcons.mdi_information_outline);
                        }

                        vi.h_2 expandableItem = new vi.h_2();
                        expandableItem.y(drawable.actionBarSize().colorRes(R.color.button_blue_grey));
                        expandableItem.A(titleText);
                        arrayList = this.moreInfoList;
                        Intrinsics.checkNotNull(arrayList);
                        expandableItem.a = arrayList.get(i).getIdentifier();
                        // The listener is bound to this fragment.
                        expandableItem.o = new ExpandToggleListener(this);
                        expandableItem.d = false;
                        expandableItem.g = secondLevelItemList;
                        // Each child is passed its parent through m, after the parent holds the
                        // same list in g.
                        Iterator<wi.a_2> childIterator = secondLevelItemList.iterator();
                        while (childIterator.hasNext()) {
                            wi.a_2 child = childIterator.next();
                            child.m(expandableItem);
                        }
                        itemModels.add(expandableItem);
                    } else {
                        arrayList = this.moreInfoList;
                        Intrinsics.checkNotNull(arrayList);
                        // Each check ignores case; the chain stops at the first match. The five
                        // accepted types, web, webExternal, pdf, imageUrl and resourceId, are the
                        // ones openMoreInfo acts on, and each one gives the same kind of row.
                        boolean isWebViewType = StringsKt.equals(arrayList.get(i).getType(), "web", true);

                        if (!isWebViewType) {
                            arrayList = this.moreInfoList;
                            Intrinsics.checkNotNull(arrayList);
                            isWebViewType = StringsKt.equals(arrayList.get(i).getType(), "webExternal", true);
                            if (!isWebViewType) {
                                arrayList = this.moreInfoList;
                                Intrinsics.checkNotNull(arrayList);
                                isWebViewType = StringsKt.equals(arrayList.get(i).getType(), "pdf", true);
                                if (!isWebViewType) {
                                    arrayList = this.moreInfoList;
                                    Intrinsics.checkNotNull(arrayList);
                                    isWebViewType = StringsKt.equals(arrayList.get(i).getType(), "imageUrl", true);
                                    if (!isWebViewType) {
                                        arrayList = this.moreInfoList;
                                        Intrinsics.checkNotNull(arrayList);
                                        isWebViewType = StringsKt.equals(arrayList.get(i).getType(), "resourceId", true);
                                    }
                                }
                            }
                        }
                        // Entries of an unknown type are left out of the list.
                        if (isWebViewType) {
                            arrayList = this.moreInfoList;
                            Intrinsics.checkNotNull(arrayList);
                            String titleText = arrayList.get(i).getTitleText(lang);
                            arrayList = this.moreInfoList;
                            Intrinsics.checkNotNull(arrayList);
                            String text = arrayList.get(i).getIconifyCode();
                            IconDrawable drawable;
                            try {
                                drawable = new IconDrawable(this.requireContext(), text);
                            } catch (Exception e) {
                                drawable = new IconDrawable(this.requireContext(), MaterialCommunityIcons.mdi_information_outline);
                            }

                            vi.i_2 linkItem = new vi.i_2();
                            arrayList = this.moreInfoList;
                            Intrinsics.checkNotNull(arrayList);
                            linkItem.a = arrayList.get(i).getIdentifier();
                            linkItem.y(drawable.actionBarSize().colorRes(R.color.button_blue_grey));
                            linkItem.A(titleText);
                            linkItem.d = false;
                            itemModels.add(linkItem);
                        }
                    }
                }

                // The loop stops after handling the last index rather than testing before each
                // pass, which is why count is checked against 0 first.
                if (i == count) {
                    break;
                }
                i++;
            }
        }
        hi.b_2 adapterBase = this.adapter;
        Intrinsics.checkNotNull(adapterBase);
        // A new MultiCallback bound to this fragment is set before the rows are handed over.
        adapterBase.l = new MultiCallback(this);
        ji.a_2 itemAdapter = this.adapter;
        Intrinsics.checkNotNull(itemAdapter);
        itemAdapter.s.i(itemModels);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_more_info;
    }

    @Override
    public int getColumnCount() {
        // The list is a single column.
        return 1;
    }

    /**
     * Static holder for openMoreInfo; the constructor argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The title language is chosen by case-sensitive substring tests, with "ms" tested first,
         * then "zh", then "fr". For example, "zh-CN" picks the Chinese title and "de" falls back
         * to English. That title is used only for the dialog when the type is null. The analytics
         * event always records the English title.
         */
        public final void openMoreInfo(Activity activity, MoreInfo item, String languageCode) {
            String localizedTitle = "";
            if (StringsKt.contains(languageCode, "ms", false)) {
                localizedTitle = item.getTitleMs();
            } else if (StringsKt.contains(languageCode, "zh", false)) {
                localizedTitle = item.getTitleZh();
            } else if (StringsKt.contains(languageCode, "fr", false)) {
                localizedTitle = item.getTitleFr();
            } else {
                localizedTitle = item.getTitleEn();
            }

            Analytics.logEvent(activity, "Drawer More Info Pressed", item.getTitleEn());
            // A non-null type that matches none of the five branches does nothing after the
            // analytics event, and "" behaves the same way.
            if (item.getType() != null) {
                if (StringsKt.equals(item.getType(), "pdf", true)) {
                    // A PDF is opened by adding its link to the end of an embedded document viewer
                    // address and sending that address to ACTION_VIEW.
                    String url = Intrinsics.stringPlus("https://docs.google.com/gview?embedded=true&url=", item.getLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url2 = url;
                    intent.setData(Uri.parse(url2));
                    Intrinsics.checkNotNull(activity);
                    activity.startActivity(intent);
                } else if (StringsKt.equals(item.getType(), "resourceId", true)) {
                    String link = item.getLink();
                    // The link is taken as a drawable name in this app's package; Android returns
                    // 0 when no such resource exists, and that 0 is still passed on as the extra.
                    int resId = activity.getResources().getIdentifier(link, "drawable", activity.getPackageName());
                    Intent imageIntent = new Intent(activity, FullScreenImageActivity.class);
                    imageIntent.putExtra("imageResId", resId);
                    activity.startActivity(imageIntent);
                } else if (StringsKt.equals(item.getType(), "imageUrl", true)) {
                    // The image link is handed straight to FullScreenImageActivity.
                    FullScreenImageActivity.launch(activity, item.getLink());
                } else if (StringsKt.equals(item.getType(), "web", true)) {
                    Intrinsics.checkNotNull(activity);
                    // "web" opens inside the app through WebOpener, while "webExternal" below goes
                    // to whatever app handles ACTION_VIEW.
                    new WebOpener((Activity) activity).openUrl(item.getLink());
                } else if (StringsKt.equals(item.getType(), "webExternal", true)) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse(item.getLink()));
                    Intrinsics.checkNotNull(activity);
                    activity.startActivity(viewIntent);
                }
            } else {
                // With no type there is nothing to open, so a dialog shows the localized title and
                // a fixed "not available" message.
                String titleText = localizedTitle;
                Intrinsics.checkNotNull(activity);
                String message = activity.getString(R.string.more_info_not_available_message);
                AlertDialog kotlinDialog = new AlertDialog.Builder(activity)
                        .setTitle((CharSequence) titleText)
                        .setMessage((CharSequence) message)
                        .create();
                kotlinDialog.show();
                return;
            }
        }

    }
}
