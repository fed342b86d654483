// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout), which the registry does not
// serve: only the members this app calls.
package com.angcyo.tablayout;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The selection callbacks of a DslTabLayout, set as properties or through their setters. */
public class DslTabLayoutConfig {
    /** (view selected before, views now selected, reselect, fromUser) */
    private Function4<View, List<View>, Boolean, Boolean, Unit> onSelectViewChange = (from, selected, reselect, fromUser) -> Unit.INSTANCE;
    /** (index selected before, indexes now selected, reselect, fromUser) */
    private Function4<Integer, List<Integer>, Boolean, Boolean, Unit> onSelectIndexChange = (from, selected, reselect, fromUser) -> Unit.INSTANCE;

    public Function4<View, List<View>, Boolean, Boolean, Unit> getOnSelectViewChange() {
        return onSelectViewChange;
    }

    public void setOnSelectViewChange(Function4<View, List<View>, Boolean, Boolean, Unit> listener) {
        onSelectViewChange = listener;
    }

    public Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<Integer, List<Integer>, Boolean, Boolean, Unit> listener) {
        onSelectIndexChange = listener;
    }
}
