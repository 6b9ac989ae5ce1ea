/*
 * Emits a search bar inside an AnimatedVisibility scope: a full-width layout node with the top-bar
 * background, holding a search action icon followed by a search text field. When x runs, it builds
 * the modifier, creates or reuses the node through the composer, writes the node's values, and
 * then emits the two children. SearchFieldActions and SearchTextChangeListener both receive the
 * view model and the same two mutable states. The field shows searchText as read back through
 * BirthdayActivity.readSearchText.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Applier;

import androidx.compose.animation.AnimatedVisibilityScope;

import common.AppColors;
import common.SharedComposables;

import components.SearchTextFieldKt;

import d0.a1_2;
import d0.u0_2;

import i0.m1_2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import n0.e2_2;
import n0.q1_2;

import theme.TextColors;

public final class SearchBarContent extends gv.m_2 implements fv.q_2 {
    /**
     * Despite its name, this field holds a FocusRequester. It is handed to SearchTextField
     * alongside the change listener.
     */
    public final FocusRequester modifier;
    public final BirthdayViewModel viewModel;
    public final MutableState<String> searchText;
    public final MutableState<Boolean> searchActive;

    @Override
    public Object x(Object t1, Object t2, Object t3) {
        AnimatedVisibilityScope animatedContent = (AnimatedVisibilityScope) t1;
        Composer composerImpl = (Composer) t2;
        ((Number) t3).intValue();
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedVisibility");
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        y0.g_2 fillMaxWidth = m.a_2.h(a1_2.g(modifierCompanion, 0.0F, 1), AppColors.topBarBackground, null, 2);
        // The same value sets the padding of the bar modifier and of the text field below, so
        // changing it affects both.
        float padding = 2;
        y0.g_2 searchBarModifier = i.c_2.q(fillMaxWidth, padding, 4);
        y0.a_2.c_2 vertical = y0.a_2.a_3.h;
        FocusRequester modifier = this.modifier;
        BirthdayViewModel viewModel = this.viewModel;
        MutableState<String> searchText = this.searchText;
        MutableState<Boolean> searchActive = this.searchActive;
        // Opens the first of four replaceable groups started in this method. The composer expects
        // groups to end in reverse order of starting, so no return should be inserted between
        // them.
        composerImpl.startReplaceableGroup(-1989997546);
        Object composerCompanion = n0.o_2.a;
        d0.d_2 arrangement = d0.d_2.a;
        o1.t_2 column = u0_2.a(d0.d_2.b, vertical, composerImpl, 0);
        composerImpl.startReplaceableGroup(1376089335);
        Density density = composerImpl.consume(q1.d0_2.e_4);
        LayoutDirection layoutDirection = composerImpl.consume(q1.d0_2.i_4);
        Objects.requireNonNull(p1.a_2.l0);
        fv.a_2<p1.a_2> constructor = p1.a_2.a_3.b_4;
        fv.q_2<q1_2<p1.a_2>, Composer, Integer, kotlin.Unit> materializerOf = o1.p_2.b(searchBarModifier);
        // The row node can only be emitted into a composer whose applier is an Applier; in any
        // other case the method ends here.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            i.e_2.i();
            throw null;
        }
        composerImpl.startReusableNode();
        // On the first composition, while the composer is inserting, a new node is created from
        // the constructor. On later compositions the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        Intrinsics.checkNotNullParameter(composerImpl, "composer");
        // The column value, density and layout direction are written to the node through the
        // p1.a_2.a_3.e, .d_5 and .f updaters, in that order.
        e2_2.b(composerImpl, column, p1.a_2.a_3.e);
        e2_2.b(composerImpl, density, p1.a_2.a_3.d_5);
        q1_2 updater = g0.i_2.a(composerImpl, layoutDirection, p1.a_2.a_3.f, composerImpl, "composer", composerImpl);
        // The materializer runs with the updater and a zero value before any children are emitted,
        // so the modifier is applied ahead of the icon and the field.
        Integer numValueOf = 0;
        ((u0.b_2) (Object) materializerOf).x(updater, composerImpl, numValueOf);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-326682743);
        // Shares viewModel, searchText and searchActive with the listener built below, so the
        // action icon and text edits work on the same state objects.
        SearchFieldActions searchFieldActions = new SearchFieldActions(viewModel, searchText, searchActive);
        SharedComposables singletons = SharedComposables.INSTANCE;
        m1_2.a(searchFieldActions, null, false, null, SharedComposables.searchActionIcon, composerImpl, 0, 14);
        y0.g_2 textFieldModifier = i.c_2.p(a1_2.n(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3), padding);
        // The field's value is read from searchText on every call, so the displayed text follows
        // the state.
        String str2 = BirthdayActivity.readSearchText(searchText);
        String stringResource = i.j_2.t(com.velrobex.mexicocalendar.R.string.common_search_hint, composerImpl);
        w1.u_2 textStyle = w1.u_2.s;
        // Copies w1.u_2.t and supplies TextColors.searchText as the colour. The other arguments
        // are passed as defaults together with the final int.
        TextStyle searchTextStyle = w1.u_2.a(w1.u_2.t, TextColors.searchText, 0L, null, null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, null, 0L, null, 262142);
        SearchTextChangeListener searchTextChangeListener = new SearchTextChangeListener(viewModel, searchActive, searchText);
        FocusRequester defaultRequester = FocusRequester.Companion.getDefault();
        // The FocusRequester held by this class is passed here, while defaultRequester from the
        // line above is not passed on.
        SearchTextFieldKt.SearchTextField(textFieldModifier, stringResource, str2, searchTextStyle, modifier,
                searchTextChangeListener, composerImpl, 32774, 0);
        i0.k_2.a(composerImpl);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Takes the FocusRequester first, then the view model and the two states, in the same order as
     * the fields.
     */
    public SearchBarContent(FocusRequester modifier, BirthdayViewModel viewModel, MutableState<String> searchText, MutableState<Boolean> searchActive) {
        super(3);
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.searchText = searchText;
        this.searchActive = searchActive;
    }
}
