// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator), which the registry does not
// serve: only the members this app calls.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

/** A row of tabs fed by an adapter. */
public interface Indicator {
    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    /** Makes the tab views. */
    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab by how far it is selected (1: selected, 0: not). */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}
