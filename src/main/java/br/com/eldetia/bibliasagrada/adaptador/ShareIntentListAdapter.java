/*
 * Turns an array of ResolveInfo entries, typed as Object, into dialog rows built by the base
 * ArrayAdapter. Each row is then relabelled with its app's name and icon.
 */
package br.com.eldetia.bibliasagrada.adaptador;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Choice of the app to share with: one row per ResolveInfo, with the app's name and icon.
 */
public class ShareIntentListAdapter extends ArrayAdapter<Object> {

    public ShareIntentListAdapter(Activity activity, Object[] itens) {
        // The root of select_dialog_item is the text1 TextView. That is why the cast of
        // super.getView's result succeeds.
        super(activity, android.R.layout.select_dialog_item, android.R.id.text1, itens);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class first sets the text from the item's toString, and that text is replaced
        // just below.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // Every item must be a ResolveInfo, or this cast throws ClassCastException.
        ResolveInfo info = (ResolveInfo) getItem(position);
        PackageManager packageManager = getContext().getPackageManager();
        view.setText(info.loadLabel(packageManager));
        view.setCompoundDrawablesWithIntrinsicBounds(info.loadIcon(packageManager), null, null, null);
        return view;
    }
}
