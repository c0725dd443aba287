/*
 * Robolectric tests cover the consignee-address list and the add/edit form. The list is a
 * PullToRefreshListView whose inner ListView wraps the app adapter in a HeaderViewListAdapter,
 * because a header sits at position 0. rows, adapter and click peel those layers, so a test reads
 * data and presses row buttons through the app adapter itself. The tests cover listing, switching
 * the default, deletion, pick mode returning a result, the empty page, refused and offline
 * refreshes, saving new and edited addresses, and the form's field checks. Loading is
 * asynchronous, so state is read only after Backend.await sees the expected count or text.
 */
package com.caltavio.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltavio.app.Backend;
import com.caltavio.app.R;
import com.caltavio.app.bean.ConsigeeAddressListInfo.ResultBean.AddressListBean;
import com.caltavio.app.mine.activity.AddAddressAct;
import com.caltavio.app.mine.activity.ConsigeeAddressListAct;
import com.caltavio.app.utils.library.PullToRefreshListView;
import com.caltavio.app.view.adapter.ConsigeeAddressAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static ListView rows(Activity list) {
        // getRefreshableView yields the plain ListView inside the pull-to-refresh wrapper.
        return ((PullToRefreshListView) list.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    private static ConsigeeAddressAdapter adapter(Activity list) {
        // The cast holds because the list has a header, so ListView returns a
        // HeaderViewListAdapter; getWrappedAdapter reaches the app adapter beneath it.
        return (ConsigeeAddressAdapter) ((HeaderViewListAdapter) rows(list).getAdapter()).getWrappedAdapter();
    }

    private static void click(Activity list, int position, int id) {
        // Passing a null convertView makes the adapter inflate and bind a new row for position.
        // The click reaches the listener bound there, even though this view is never attached to
        // the list.
        adapter(list).getView(position, null, rows(list)).findViewById(id).performClick();
    }

    @Test
    public void theMineScreensAddressesAreListedMadeDefaultAndDeleted() {
        // MineScreens.openFromMine takes the member's phone, the Mine screen's entry id and the
        // expected activity class, and yields the intent used to build the list.
        Intent next = MineScreens.openFromMine("13907000001", R.id.my_address, ConsigeeAddressListAct.class);
        ConsigeeAddressListAct list = Robolectric.buildActivity(ConsigeeAddressListAct.class, next).setup().get();
        Backend.await(() -> adapter(list).getCount() == 2);
        assertEquals("吴一", adapter(list).getItem(1).getAddress_realname());
        assertEquals("1", adapter(list).getItem(0).getAddress_is_default());

        // Making row 1 the default must clear row 0 from "1" to "0", so only one address is the
        // default after the reload.
        click(list, 1, R.id.default_view);
        Backend.await(() -> "1".equals(adapter(list).getItem(1).getAddress_is_default()));
        assertEquals("0", adapter(list).getItem(0).getAddress_is_default());

        // Deleting row 0 leaves one address, and its id shows it is the former row 1.
        click(list, 0, R.id.delete_btn);
        Backend.await(() -> adapter(list).getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(702, adapter(list).getItem(0).getAddress_id());
    }

    @Test
    public void inPickModeTheTappedRowGoesBackToTheCaller() {
        Backend.logIn("13907000002", "777777");
        // The is_order extra puts the list in pick mode, where a tap returns the address instead
        // of editing it.
        Intent pick = new Intent().putExtra("is_order", true);
        ConsigeeAddressListAct list = Robolectric.buildActivity(ConsigeeAddressListAct.class, pick).setup().get();
        Backend.await(() -> adapter(list).getCount() == 2);
        // list position 2: the header is at 0, so this is the second address
        rows(list).performItemClick(null, 2, 2);
        // The tap finishes at once with RESULT_OK. The chosen address's id comes back as a string
        // extra, alongside the name and detail.
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("704", result.getStringExtra("address_id"));
        assertEquals("郑二", result.getStringExtra("user_name"));
        assertEquals("人民路4号", result.getStringExtra("county_address_detail"));
    }

    @Test
    public void aMemberWithoutAddressesSeesTheEmptyPage() {
        Backend.logIn("13907000003", "777777");
        ConsigeeAddressListAct list = Robolectric.buildActivity(ConsigeeAddressListAct.class).setup().get();
        // Empty-page check; the adapter must also report no rows.
        Backend.await(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, adapter(list).getCount());
    }

    @Test
    public void aRefusedOrFailedRefreshEndsItsIndicator() {
        // logged out, the server refuses the list
        ConsigeeAddressListAct list = Robolectric.buildActivity(ConsigeeAddressListAct.class).setup().get();
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        PullToRefreshListView pull = list.findViewById(R.id.pl_listview);
        // For a header position, HeaderViewListAdapter.getView returns the header view itself.
        // indicator is therefore the live pull label, and its text changes with the list.
        TextView indicator = (TextView) rows(list).getAdapter().getView(0, null, rows(list));
        // Clears the toast from the first load, so the next await can only pass on a toast caused
        // by the drag.
        ShadowToast.reset();
        Backend.drag(pull, 300);
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused refresh, the label is back at its idle text, so the pull has ended.
        assertEquals("下拉刷新", indicator.getText().toString());
        // The offline drag is checked right after it returns, with no await, so the failure path
        // must reset the label by then.
        Backend.dragOffline(pull, 300);
        assertEquals("下拉刷新", indicator.getText().toString());
    }

    @Test
    public void theFormAddsAnAddressAndEditsOne() {
        Backend.logIn("13907000004", "777777");
        // The controller is kept so that the list can be cycled through pause and resume once the
        // form closes.
        ActivityController<ConsigeeAddressListAct> controller = Robolectric.buildActivity(ConsigeeAddressListAct.class).setup();
        ConsigeeAddressListAct list = controller.get();
        Backend.await(() -> adapter(list).getCount() == 1);

        // On the list screen the title-bar button opens the add form with a plain start, not for a
        // result.
        list.findViewById(R.id.finish_btn).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAddressAct.class.getName(), add.getComponent().getClassName());
        AddAddressAct form = Robolectric.buildActivity(AddAddressAct.class, add).setup().get();
        Backend.type(form, R.id.address_realname, "王四");
        Backend.type(form, R.id.address_mob_phone, "13907100004");
        Backend.type(form, R.id.area_info, "上海市 上海市 静安区");
        Backend.type(form, R.id.address_detail, "南京西路6号");
        form.findViewById(R.id.save_btn).performClick();
        Backend.await(form::isFinishing);
        // The new address shows up only after this pause and resume cycle. It is second, and not
        // the default.
        controller.pause().resume();
        Backend.await(() -> adapter(list).getCount() == 2);
        assertEquals("王四", adapter(list).getItem(1).getAddress_realname());
        assertEquals("0", adapter(list).getItem(1).getAddress_is_default());

        click(list, 0, R.id.edit_btn);
        // Editing starts the form for a result, so the intent is taken from the for-result queue.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        form = Robolectric.buildActivity(AddAddressAct.class, edit).setup().get();
        assertEquals("漕溪路5号", Backend.text(form, R.id.address_detail));
        Backend.type(form, R.id.address_detail, "漕溪路55号");
        form.findViewById(R.id.save_btn).performClick();
        Backend.await(form::isFinishing);
        // The form finishes with result code 101. Robolectric does not route results between
        // activities, so receiveResult hands 101 to the list, which then reloads row 0.
        assertEquals(101, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(edit, 101, null);
        Backend.await(() -> "漕溪路55号".equals(adapter(list).getItem(0).getAddress_detail()));
        AddressListBean kept = adapter(list).getItem(0);
        // The edit changed only the detail line, and the name and default flag survive it.
        assertEquals("周七四", kept.getAddress_realname());
        assertEquals("1", kept.getAddress_is_default());
    }

    @Test
    public void theFormRefusesAnIncompleteAddressBeforeSending() {
        // Built without extras, the form starts blank. Save is pressed once per missing field, and
        // the check order is name, phone, area, detail. A seven-digit phone is refused, and the
        // form never finishes.
        AddAddressAct form = Robolectric.buildActivity(AddAddressAct.class).setup().get();
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        Backend.type(form, R.id.address_realname, "王四");
        Backend.type(form, R.id.address_mob_phone, "1390710");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Backend.type(form, R.id.address_mob_phone, "13907100004");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入所在地区", ShadowToast.getTextOfLatestToast());
        Backend.type(form, R.id.area_info, "上海市");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
