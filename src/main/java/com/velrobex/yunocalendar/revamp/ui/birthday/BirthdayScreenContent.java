/*
 * Carries the birthday view model and four pieces of screen state into a three-argument lambda
 * that runs inside an AnimatedVisibility scope. When x is invoked, it takes the scope and the
 * composer and builds a TopBarContent from the view model and an AnimatedSearchContent from all
 * five held values. It wraps each of these with m.a_2.i against the current composer and passes
 * them to i0.l_2.b, together with the shared title and the top-bar colour.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedVisibilityScope;

import common.AppColors;
import common.SharedComposables;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class BirthdayScreenContent extends gv.m_2 implements fv.q_2 {
    public final BirthdayViewModel viewModel;
    public final MutableState<Boolean> showSearch;
    public final MutableState<String> searchText;
    public final MutableState<Boolean> isSearchExpanded;
    public final State<Boolean> notificationsEnabled;

    @Override
    public Object x(Object t1, Object t2, Object t3) {
        AnimatedVisibilityScope animatedContent = (AnimatedVisibilityScope) t1;
        Composer composerImpl = (Composer) t2;
        ((Number) t3).intValue();
        // A null scope fails here, before anything is emitted.
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedVisibility");
        long navColor = AppColors.topBarBackground;
        SharedComposables singletons = SharedComposables.INSTANCE;
        // Both nested lambdas are created fresh on each call and capture the current field values.
        i0.l_2.b(SharedComposables.topBarTitle, null,
                (kotlin.jvm.functions.Function2) m.a_2.i(composerImpl, -819889796, true, new TopBarContent(viewModel)),
                (kotlin.jvm.functions.Function3) m.a_2.i(composerImpl, -819902682, true,
                        new AnimatedSearchContent(showSearch, searchText, isSearchExpanded, viewModel, notificationsEnabled)),
                navColor, 0L, 0.0F, composerImpl, 3456, 98);
        return Unit.INSTANCE;
    }

    public BirthdayScreenContent(BirthdayViewModel birthdayViewModel, MutableState<Boolean> mutableState, MutableState<String> mutableState2,
            MutableState<Boolean> mutableState3, State<Boolean> state) {
        super(3);
        this.viewModel = birthdayViewModel;
        this.showSearch = mutableState;
        this.searchText = mutableState2;
        this.isSearchExpanded = mutableState3;
        this.notificationsEnabled = state;
    }
}
