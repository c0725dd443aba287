/*
 * Shows shipping addresses in a ListView and hands row actions back to the screen. The screen
 * supplies the list and three callbacks. Each row's set-default, edit and delete taps call these
 * callbacks with the row's position; set-default also passes the row's icon so the caller can
 * change it directly. The default icon is drawn from the item's address_is_default flag every time
 * a row is bound.
 */
package com.caltavio.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavio.app.R;
import com.caltavio.app.bean.ConsigeeAddressListInfo.ResultBean.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the address list: name, phone and address, with set-default, edit and delete handed
 * back to the screen by the row's position.
 */
public class ConsigeeAddressAdapter extends BaseAdapter {

    public interface SetDefaultInte {
        /**
         * Receives the row's icon as well as its position, so the caller can swap the image
         * without rebinding the row.
         */
        void setDefault(int position, ImageView default_icon);
    }

    public interface EditInte {
        void edit(int position);
    }

    public interface DeleteInte {
        void delete(int position);
    }

    private final Context context;
    /**
     * Starts empty, so getCount is 0 before setList is called.
     */
    private List<AddressListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public ConsigeeAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the view. The caller must
     * call notifyDataSetChanged afterwards.
     */
    public void setList(List<AddressListBean> list) {
        this.list = list;
    }

    public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
        this.setDefaultInte = setDefaultInte;
    }

    public void setEditInte(EditInte editInte) {
        this.editInte = editInte;
    }

    public void setDeleteInte(DeleteInte deleteInte) {
        this.deleteInte = deleteInte;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AddressListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. Every text, icon and listener is set again below, so nothing
        // from the row's previous item remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_consigee_address, parent, false);
        AddressListBean item = list.get(position);
        ((TextView) view.findViewById(R.id.address_name)).setText(item.getAddress_realname());
        ((TextView) view.findViewById(R.id.address_phone)).setText(item.getAddress_mob_phone());
        ((TextView) view.findViewById(R.id.address_info)).setText(item.getArea_info() + " " + item.getAddress_detail());
        final ImageView defaultIcon = view.findViewById(R.id.default_icon);
        // Only the string "1" marks the default. Any other value, including null, shows the
        // non-default icon.
        defaultIcon.setImageResource("1".equals(item.getAddress_is_default()) ? R.mipmap.moren2 : R.mipmap.moren1);
        // The listeners capture this bind's position and icon and are replaced on every bind, so a
        // recycled row reports its new position.
        view.findViewById(R.id.default_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three callbacks must be set before any row is tapped.
                setDefaultInte.setDefault(position, defaultIcon);
            }
        });
        view.findViewById(R.id.edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editInte.edit(position);
            }
        });
        view.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInte.delete(position);
            }
        });
        return view;
    }
}
