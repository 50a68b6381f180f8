/*
 * Exercises the goods screens under Robolectric against the backend the Harness reaches. The tests
 * cover categories and sub-categories, following goods and sub-categories, the hot and selected
 * lists, and search by tag or typed word. They also cover the chat page with its order entries and
 * unfollow menu, and row reuse and activity recreation. row reads lists by forcing layout until
 * enough children exist. homeList checks home-list state by exact item count. Follow state is
 * checked against the follows and users tables the server dumps.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.next;
import static com.quasafen.afagou.Harness.start;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasafen.afagou.ui.ChatActivity;
import com.quasafen.afagou.ui.ExpandableActivity;
import com.quasafen.afagou.ui.GoodsActivity;
import com.quasafen.afagou.ui.GoodsDetailsActivity;
import com.quasafen.afagou.ui.GoodsFollowActivity;
import com.quasafen.afagou.ui.HotActivity;
import com.quasafen.afagou.ui.ListGoodsActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.OrderCenterActivity;
import com.quasafen.afagou.ui.PlaceAnOrderActivity;
import com.quasafen.afagou.ui.PlaceOrderActivity;
import com.quasafen.afagou.ui.ResultActivity;
import com.quasafen.afagou.ui.SearchActivity;
import com.quasafen.afagou.ui.SelectedActivity;
import com.quasafen.afagou.utill.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /** Row i of a list once the stand-in's answer has filled it. */
    private static View row(RecyclerView list, int i) {
        // Each poll forces a measure and layout pass at 1080 px wide and up to 6000 px tall, so
        // rows the adapter has just received become child views; only rows that fit in that height
        // can be reached.
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 6000);
            return list.getChildCount() > i;
        });
        // getChildAt counts laid-out children from the top, which matches adapter position only
        // while the list sits unscrolled at its start.
        return list.getChildAt(i);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals words; partial
     * matches do not count.
     */
    private static boolean shows(View view, String words) {
        if (view instanceof TextView && words.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call looks at a later start;
     * null means nothing more was started.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The home page's list (subscribed goods under the shortcut header), filled. */
    private static RecyclerView homeList(MainActivity home, int rows) {
        RecyclerView list = home.findViewById(R.id.subscribe_recy);
        // The count must match exactly. The first item is the shortcut header, so rows is one more
        // than the number of followed goods: 2 after following a single goods.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void followSubCategoryAndGoodsFromCategoryScreensShowsOnHome() {
        Harness.loginNewUser();
        MainActivity home = start(MainActivity.class);
        click(home, R.id.tv_list_goods);
        ListGoodsActivity categories = next(home, ListGoodsActivity.class);
        View weibo = row(categories.findViewById(R.id.RecyclerView_goods), 0);
        assertEquals("微博", rowText(weibo, R.id.textView));
        // Clicking the 微博 category opens its sub-categories.
        weibo.performClick();

        GoodsFollowActivity subs = next(categories, GoodsFollowActivity.class);
        assertEquals("微博", text(subs, R.id.tv_title));
        View sub = row(subs.findViewById(R.id.follow_view), 0);
        assertEquals("微博转发评论", rowText(sub, R.id.tv_title));
        // rl_dingyue is the follow button and rl_yidingyue the followed mark; a successful follow
        // swaps which of the two is visible.
        sub.findViewById(R.id.rl_dingyue).performClick();
        waitToast("关注成功");
        assertEquals(View.VISIBLE, sub.findViewById(R.id.rl_yidingyue).getVisibility());
        assertEquals(View.GONE, sub.findViewById(R.id.rl_dingyue).getVisibility());

        sub.performClick();
        GoodsActivity goods = next(subs, GoodsActivity.class);
        assertEquals("微博转发评论", text(goods, R.id.tv_title));
        View first = row(goods.findViewById(R.id.goods_view), 0);
        assertEquals("微博转发", rowText(first, R.id.tv_goodsname));
        // Clears the toasts seen so far, since the same 关注成功 text is awaited again for the goods
        // follow.
        ShadowToast.reset();
        first.findViewById(R.id.rl_dingyue).performClick();
        waitToast("关注成功");
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_yidingyue).getVisibility());

        // opened again, the sub-category shows as followed; the home list shows the goods
        GoodsFollowActivity again = start(GoodsFollowActivity.class, subs.getIntent());
        assertEquals(View.VISIBLE, row(again.findViewById(R.id.follow_view), 0)
                .findViewById(R.id.rl_yidingyue).getVisibility());
        // Two items: the shortcut header, and at index 1 the one goods followed above.
        RecyclerView list = homeList(start(MainActivity.class), 2);
        assertEquals("微博转发", rowText(row(list, 1), R.id.textView));
    }

    @Test
    public void categoryTabPagesShowTheirSubCategories() {
        Harness.loginNewUser();
        MainActivity home = start(MainActivity.class);
        // Row 0 of the home list is the shortcut header; its ll_subscribe, ll_hot and ll_fine
        // entries open the category, hot and selected screens.
        row(homeList(home, 1), 0).findViewById(R.id.ll_subscribe).performClick();
        ExpandableActivity topics = next(home, ExpandableActivity.class);
        ViewPager pager = topics.findViewById(R.id.take_Pager);
        waitUntil(() -> pager.findViewById(R.id.twolove_view) != null);
        // Tab 1 is 抖音, while the page shown carries the 微博 sub-categories, three of them.
        assertEquals("抖音", pager.getAdapter().getPageTitle(1));
        RecyclerView subs = pager.findViewById(R.id.twolove_view);
        assertEquals("微博转发评论", rowText(row(subs, 0), R.id.tv_title));
        assertEquals(3, subs.getAdapter().getItemCount());

        // the home's second page: the same categories as tabs
        ViewPager navigation = home.findViewById(R.id.naviget_Pager);
        waitUntil(() -> navigation.findViewById(R.id.twolove_view) != null);
        // The home's navigation pager carries four category tabs.
        assertEquals(4, navigation.getAdapter().getCount());
        RecyclerView navSubs = navigation.findViewById(R.id.twolove_view);
        assertEquals("微博投票", rowText(row(navSubs, 1), R.id.tv_title));

        // 分类 -> 已完成 -> 分类: the page still shows its tab's sub-categories
        ViewPager pages = home.findViewById(R.id.main_pager);
        // Jumping to page 5 and back, idling after each switch, lets each switch's main-looper
        // work run before the next, so the category page is looked up afresh.
        pages.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager back = home.findViewById(R.id.naviget_Pager);
        waitUntil(() -> back.findViewById(R.id.twolove_view) != null);
        assertEquals("微博投票", rowText(row(back.findViewById(R.id.twolove_view), 1), R.id.tv_title));
    }

    @Test
    public void hotListBadgesDetailsSubscribeAndChat() {
        String uid = Harness.loginNewUser();
        MainActivity home = start(MainActivity.class);
        row(homeList(home, 1), 0).findViewById(R.id.ll_hot).performClick();
        HotActivity hot = next(home, HotActivity.class);
        RecyclerView list = hot.findViewById(R.id.hot_recyclet);
        // Waiting for row 5 makes sure the header and the first five goods rows are all laid out
        // before they are inspected.
        row(list, 5);
        assertTrue(shows(list.getChildAt(0), "热销爆款"));
        int[] badges = {R.id.rl_yidingyue, R.id.rl_tow, R.id.rl_show};
        // Goods rows 1 to 3 each show exactly one badge, badges[i - 1], and row 4 shows none. For
        // i = 2 only rl_tow is VISIBLE; for i = 4 no b + 1 equals i.
        for (int i = 1; i <= 4; i++) {
            for (int b = 0; b < 3; b++) {
                assertEquals(i == b + 1 ? View.VISIBLE : View.GONE, list.getChildAt(i).findViewById(badges[b]).getVisibility());
            }
        }
        View top = list.getChildAt(1);
        assertEquals("微博转发", rowText(top, R.id.tv_goodsname));
        top.performClick();

        GoodsDetailsActivity details = next(hot, GoodsDetailsActivity.class);
        // The price arrives with the goods details, so ¥0.02 marks that they have loaded.
        waitUntil(() -> text(details, R.id.tv_goods_money).equals("¥0.02"));
        // Before following, the button reads 订阅 and clicking it opens the chat page; once the
        // goods is followed, a reopened details screen reads 进入.
        assertEquals("订　阅", text(details, R.id.btn_exit_login));
        click(details, R.id.btn_exit_login);
        ChatActivity chat = next(details, ChatActivity.class);
        assertEquals("微博转发", text(chat, R.id.tv_title));
        // The follows table maps the user id to a list of goods ids; here that list must be
        // exactly ["101"].
        waitUntil(() -> Harness.stub("/stub/dump?table=follows").contains("\"" + uid + "\":[\"101\"]"));
        waitUntil(() -> text(chat, R.id.tv_context).startsWith("真人微博转发"));
        GoodsDetailsActivity again = start(GoodsDetailsActivity.class, details.getIntent());
        waitUntil(() -> text(again, R.id.btn_exit_login).equals("进　入"));
    }

    @Test
    public void loggedOutFollowIsRefusedAndAnUnknownWordFindsNothing() {
        // Started without a login, with the sub-category passed as extras.
        GoodsActivity goods = start(GoodsActivity.class,
                new Intent().putExtra("sub_name", "微博转发评论").putExtra("Category_sub_id", "11"));
        View first = row(goods.findViewById(R.id.goods_view), 0);
        first.findViewById(R.id.rl_dingyue).performClick();
        // The follow is refused with 用户不存在, and both follow views keep their unfollowed state.
        waitToast("用户不存在");
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_dingyue).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rl_yidingyue).getVisibility());

        ResultActivity result = start(ResultActivity.class, new Intent().putExtra("Search", "没有这个词"));
        RecyclerView found = result.findViewById(R.id.result_view);
        // An unknown word still sets an adapter, but an empty one.
        waitUntil(() -> found.getAdapter() != null);
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void selectedListAndSearchByHotTagOrTypedWord() {
        Harness.loginNewUser();
        MainActivity home = start(MainActivity.class);
        row(homeList(home, 1), 0).findViewById(R.id.ll_fine).performClick();
        SelectedActivity selected = next(home, SelectedActivity.class);
        RecyclerView list = selected.findViewById(R.id.selected_recyclet);
        assertEquals("微博评论", rowText(row(list, 1), R.id.tv_goodsname));
        assertEquals(4, list.getAdapter().getItemCount());

        click(home, R.id.rl_search);
        // The search intent is taken once and reused to start two separate search screens.
        Intent searchIntent = shadowOf(home).getNextStartedActivity();
        SearchActivity search = start(SearchActivity.class, searchIntent);
        TagFlowLayout tags = search.findViewById(R.id.mFlowLayout);
        // Five hot tags load; tag 1 is 抖音点赞, which finds exactly one goods.
        waitUntil(() -> tags.getChildCount() == 5);
        assertEquals("抖音点赞", ((TextView) tags.getChildAt(1)).getText().toString());
        tags.getChildAt(1).performClick();
        ResultActivity byTag = next(search, ResultActivity.class);
        RecyclerView found = byTag.findViewById(R.id.result_view);
        assertEquals("抖音点赞", rowText(row(found, 0), R.id.tv_goodsname));
        assertEquals(1, found.getAdapter().getItemCount());

        SearchActivity typed = start(SearchActivity.class, searchIntent);
        click(typed, R.id.tv_search);
        // An empty query raises only a toast, and started returning null shows that no result
        // screen was launched.
        assertEquals("不能搜索空内容", ShadowToast.getTextOfLatestToast());
        assertNull(started(typed));
        Harness.type(typed, R.id.et_search_box, "微博");
        click(typed, R.id.tv_search);
        RecyclerView words = next(typed, ResultActivity.class).findViewById(R.id.result_view);
        row(words, 0);
        assertEquals(5, words.getAdapter().getItemCount());
    }

    @Test
    public void chatPageDescriptionOrderScreensOrderCentreAndUnfollow() {
        String uid = Harness.loginNewUser();
        String time = String.valueOf(Constant.TIME);
        // The two follows go straight to the server, making the home list the header plus goods
        // 101 and 302: three items.
        Harness.post("/inside/mobile/m_user_collection", "time", time, "user_id", uid, "goods_id", "101");
        Harness.post("/inside/mobile/m_user_collection", "time", time, "user_id", uid, "goods_id", "302");
        // Three orders, two for goods 101 and one for 201; the order centre opened from 101's chat
        // is expected to list 2 rows.
        for (String goodsId : new String[]{"101", "101", "201"}) {
            Harness.placeOrder(uid, goodsId, "0", "");
        }
        MainActivity home = start(MainActivity.class);
        RecyclerView list = homeList(home, 3);
        row(list, 1).performClick();
        ChatActivity chat = next(home, ChatActivity.class);
        assertEquals("微博转发", text(chat, R.id.tv_title));
        waitUntil(() -> text(chat, R.id.tv_context).startsWith("真人微博转发"));

        click(chat, R.id.ll_order_lower);
        // Goods 101 orders through PlaceOrderActivity, unlike 302, which is checked at the end.
        waitUntil(() -> PlaceOrderActivity.class.getName().equals(started(chat)));

        click(chat, R.id.ll_order_center);
        OrderCenterActivity centre = next(chat, OrderCenterActivity.class);
        RecyclerView orders = centre.findViewById(R.id.goods_recycle);
        assertEquals("微博转发", rowText(row(orders, 0), R.id.tv_title_name));
        assertEquals(2, orders.getAdapter().getItemCount());

        click(chat, R.id.iv_spot);
        // iv_spot opens a popup window; its tv_concern entry unfollows the goods shown in the
        // chat.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_concern).performClick();
        waitToast("已取消关注");
        // After 101 is unfollowed, the home list drops to the header plus 302, and the follows
        // table holds only 302.
        RecyclerView after = homeList(start(MainActivity.class), 2);
        assertEquals("微视点赞", rowText(row(after, 1), R.id.textView));
        assertTrue(Harness.stub("/stub/dump?table=follows").contains("\"" + uid + "\":[\"302\"]"));

        // a goods with agent_source "2" orders through PlaceAnOrderActivity
        Intent intent = new Intent().putExtra("Goods_id", "302").putExtra("Goods_name", "微视点赞");
        ChatActivity other = start(ChatActivity.class, intent);
        click(other, R.id.ll_order_lower);
        waitUntil(() -> PlaceAnOrderActivity.class.getName().equals(started(other)));
    }

    /** Binds the holder of the list's row `from` to row `to`, as a scroll that reuses it does; gives its view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View rebind(RecyclerView list, int from, int to) {
        // Raw types let bindViewHolder accept the holder without naming the adapter's holder type;
        // bindViewHolder runs the adapter's onBindViewHolder for the new position.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, from));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    private static void assertFollowed(View row, boolean followed) {
        // The follow button and the followed mark are exclusive: exactly one of them is VISIBLE.
        assertEquals(followed ? View.GONE : View.VISIBLE, row.findViewById(R.id.rl_dingyue).getVisibility());
        assertEquals(followed ? View.VISIBLE : View.GONE, row.findViewById(R.id.rl_yidingyue).getVisibility());
    }

    @Test
    public void reusedRowHoldersShowTheirOwnRowsFollowStateAndBadge() {
        Harness.loginNewUser();
        GoodsActivity goods = start(GoodsActivity.class,
                new Intent().putExtra("sub_name", "微博转发评论").putExtra("Category_sub_id", "11"));
        RecyclerView goodsList = goods.findViewById(R.id.goods_view);
        row(goodsList, 0).findViewById(R.id.rl_dingyue).performClick();
        waitToast("关注成功");
        // Row 0 is followed. Its holder rebound to row 1 must show row 1's unfollowed state, and
        // rebound to 0 again must show followed, so every bind has to set both views from the
        // adapter's data.
        assertFollowed(rebind(goodsList, 0, 1), false);
        assertFollowed(rebind(goodsList, 0, 0), true);

        GoodsFollowActivity subs = start(GoodsFollowActivity.class,
                new Intent().putExtra("Category_name", "微博").putExtra("Category_id", "1"));
        RecyclerView subList = subs.findViewById(R.id.follow_view);
        ShadowToast.reset();
        row(subList, 0).findViewById(R.id.rl_dingyue).performClick();
        waitToast("关注成功");
        assertFollowed(rebind(subList, 0, 1), false);
        assertFollowed(rebind(subList, 0, 0), true);

        RecyclerView hot = start(HotActivity.class).findViewById(R.id.hot_recyclet);
        // Hot row 1's holder rebound to position 2 must drop row 1's rl_yidingyue badge and show
        // row 2's rl_tow.
        View second = rebind(hot, 1, 2);
        assertEquals(View.GONE, second.findViewById(R.id.rl_yidingyue).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_tow).getVisibility());
    }

    @Test
    public void categoryPagesShowTheirSubCategoriesAgainAfterARecreate() {
        Harness.loginNewUser();
        ActivityController<ExpandableActivity> topics = Robolectric.buildActivity(ExpandableActivity.class).setup();
        // Waits for the first load before recreating; afterwards the views are fetched again
        // through get(), because recreate replaces the activity instance.
        waitUntil(() -> topics.get().findViewById(R.id.twolove_view) != null);
        topics.recreate();
        ViewPager pager = topics.get().findViewById(R.id.take_Pager);
        waitUntil(() -> pager.findViewById(R.id.twolove_view) != null);
        assertEquals("微博转发评论", rowText(row(pager.findViewById(R.id.twolove_view), 0), R.id.tv_title));

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> home.get().findViewById(R.id.twolove_view) != null);
        home.recreate();
        ViewPager navigation = home.get().findViewById(R.id.naviget_Pager);
        waitUntil(() -> navigation.findViewById(R.id.twolove_view) != null);
        assertEquals("微博投票", rowText(row(navigation.findViewById(R.id.twolove_view), 1), R.id.tv_title));
    }
}
