package com.velrobex.yunocalendar.revamp.ui.birthday;

import common.AppColors;
import common.SharedComposables;

import n0.a2_2;
import n0.s0_2;

/**
 * Three-argument content lambda that draws the top bar of the birthday screen.
 */
public final class BirthdayScreenContent extends gv.m_2 implements fv.q_2 {
    public final BirthdayViewModel viewModel;
    public final s0_2<Boolean> showSearch;
    public final s0_2<String> searchText;
    public final s0_2<Boolean> isSearchExpanded;
    public final a2_2<Boolean> notificationsEnabled;

    @Override
    public Object x(Object t1, Object t2, Object t3) {
        y.e_2 animatedContent = (y.e_2) t1;
        n0.g_2 composerImpl = (n0.g_2) t2;
        ((Number) t3).intValue();
        sg.b_2.g(animatedContent, "$this$AnimatedVisibility");
        long navColor = AppColors.topBarBackground;
        SharedComposables singletons = SharedComposables.INSTANCE;
        // The actions slot receives every shared state, so the search row and the notification
        // icon read the same holders as the caller. The navigation slot needs only the view model.
        // The bar colour matches the search row's background.
        i0.l_2.b(SharedComposables.topBarTitle, null,
                (fv.p_2) m.a_2.i(composerImpl, -819889796, true, new TopBarContent(viewModel)),
                (fv.q_2) m.a_2.i(composerImpl, -819902682, true,
                        new AnimatedSearchContent(showSearch, searchText, isSearchExpanded, viewModel, notificationsEnabled)),
                navColor, 0L, 0.0F, composerImpl, 3456, 98);
        return wu.o_2.a;
    }

    public BirthdayScreenContent(BirthdayViewModel birthdayViewModel, s0_2<Boolean> mutableState, s0_2<String> mutableState2,
            s0_2<Boolean> mutableState3, a2_2<Boolean> state) {
        super(3);
        this.viewModel = birthdayViewModel;
        this.showSearch = mutableState;
        this.searchText = mutableState2;
        this.isSearchExpanded = mutableState3;
        this.notificationsEnabled = state;
    }
}
