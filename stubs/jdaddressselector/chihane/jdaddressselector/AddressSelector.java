// Stand-in for JDAddressSelector (com.github.chihane:JDAddressSelector): picks an address step by
// step, province, city, county, street, each list asked from the AddressProvider once the level
// above is chosen. A tab per level shows the choice so far and goes back to that level. The
// address is handed on when a street is chosen or a level's list comes back empty.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int LEVELS = 4;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[LEVELS];
    private final ListView list;
    /** Each level's list as the provider sent it. */
    private final List<List<?>> levels = new ArrayList<>();
    /** The item chosen at each level, or null. */
    private final Object[] chosen = new Object[LEVELS];
    private int level;
    /** Counts the requests, so that an answer to an outdated request is dropped. */
    private int request;
    private AddressProvider provider;
    private OnAddressSelectedListener listener;

    /**
     * Unlike the library, which fills the province list from its own bundled address data as soon
     * as it is built, this stub shows nothing and asks no one until setAddressProvider is called.
     */
    public AddressSelector(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LEVELS; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(pad, pad, pad, pad);
            tabs[i].setOnClickListener(v -> showLevel(index));
            tabRow.addView(tabs[i]);
        }
        view.addView(tabRow);
        list = new ListView(context);
        list.setOnItemClickListener((parent, item, position, id) -> choose(position));
        view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        for (int i = 0; i < LEVELS; i++) {
            levels.add(null);
        }
        updateTabs();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** Sets the provider and asks it for the provinces. */
    public void setAddressProvider(AddressProvider provider) {
        this.provider = provider;
        for (int i = 0; i < LEVELS; i++) {
            levels.set(i, null);
            chosen[i] = null;
        }
        level = 0;
        final int id = ++request;
        provider.provideProvinces(data -> receive(id, 0, data));
    }

    private <T> void receive(final int id, final int at, final List<T> data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> receive(id, at, data));
            return;
        }
        if (id != request) {
            return;
        }
        if ((data == null || data.isEmpty()) && at > 0) {
            finish();
            return;
        }
        levels.set(at, data == null ? new ArrayList<>() : new ArrayList<>(data));
        showLevel(at);
    }

    private void choose(int position) {
        Object item = levels.get(level).get(position);
        chosen[level] = item;
        for (int i = level + 1; i < LEVELS; i++) {
            chosen[i] = null;
            levels.set(i, null);
        }
        updateTabs();
        final int id = ++request;
        switch (level) {
            case 0:
                provider.provideCitiesWith(((Province) item).id, data -> receive(id, 1, data));
                break;
            case 1:
                provider.provideCountiesWith(((City) item).id, data -> receive(id, 2, data));
                break;
            case 2:
                provider.provideStreetsWith(((County) item).id, data -> receive(id, 3, data));
                break;
            default:
                finish();
        }
    }

    private void showLevel(int at) {
        List<?> items = levels.get(at);
        if (items == null) {
            return;
        }
        level = at;
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<Object>(items)));
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < LEVELS; i++) {
            boolean shown = chosen[i] != null || i == level;
            tabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            tabs[i].setText(chosen[i] != null && i != level ? chosen[i].toString() : "请选择");
            tabs[i].setTextColor(i == level ? Color.parseColor("#E53935") : Color.parseColor("#333333"));
        }
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[0], (City) chosen[1], (County) chosen[2], (Street) chosen[3]);
        }
    }
}
