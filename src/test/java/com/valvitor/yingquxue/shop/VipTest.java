/*
 * Exercises the VIP and money screens end to end on ShopCase: the VIP centre, buying a plan,
 * topping up the balance, the transaction records and redeeming an exchange code. Each test logs
 * in, launches one screen, taps through it by visible text and checks which activity is on top and
 * which toast appeared. Some tests also check or seed rows in the backend store through
 * server.store() and add(). No payment outside the wallet balance ever completes, so the backend
 * wallets table only changes when a test seeds it.
 */
package com.valvitor.yingquxue.shop;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.WordActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.pay.FuKuanActivity;
import com.valvitor.yingquxue.activity.pay.PaySuccseActivity;
import com.valvitor.yingquxue.activity.pay.RechargeActivity;
import com.valvitor.yingquxue.activity.pay.RecordActivity;
import com.valvitor.yingquxue.activity.pay.RecordInfoActivity;
import com.valvitor.yingquxue.activity.pay.ShouyingActivity;
import com.valvitor.yingquxue.activity.vip.VipPlyaBackActivity;
import com.valvitor.yingquxue.activity.vip.VipTopupActivity;
import com.valvitor.yingquxue.activity.vip.VipinfoActivity;
import com.valvitor.yingquxue.activity.zhibo.AliveintroduceActivity;
import com.valvitor.yingquxue.activity.zhibo.AlivePlayingActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import org.junit.Test;

/** The VIP centre, buying VIP, top-ups and their records, exchange codes: nothing gets paid. */
public class VipTest extends ShopCase {
    /**
     * A non-member with an empty balance is refused twice, once for having no payment method and
     * once for too little money. The third-party method never completes. Only after the wallet is
     * seeded does the 198 plan go through and unlock the word list.
     */
    @Test
    public void vipIsBoughtOnlyWithMoneyTheUserHas() {
        loginAs(1);
        launch(VipinfoActivity.class, null);
        app.byText("您还不是会员");
        app.byText("2025高考数学押题卷");
        // Before membership the VIP word list has no rows; after the purchase, row 0 exists and
        // opens a WordActivity.
        assertEquals(0, words().getAdapter().getItemCount());
        app.tap("开通会员");
        assertTop(VipTopupActivity.class);
        app.tap("高级会员  365天  ￥198");
        assertTop(FuKuanActivity.class);
        app.byText("￥0");
        app.tap("确认支付");
        assertToast("请选择支付方式");
        app.tap("余额");
        app.tap("确认支付");
        assertToast("余额不足");
        // Too little balance sends the user to RechargeActivity; back returns to the payment page.
        assertTop(RechargeActivity.class);
        app.back();
        app.tap("支付宝");
        app.tap("确认支付");
        assertToast("支付未完成");
        assertTop(FuKuanActivity.class);

        // Seeds a balance of 200 straight into the backend, so paying 198 leaves 200 - 198 = 2,
        // which is the ￥2 checked below.
        add("wallets", "userId", 1, "balance", 200);
        app.tap("余额");
        app.tap("确认支付");
        assertTop(PaySuccseActivity.class);
        app.byText("￥198");
        app.byText("￥2");
        // Launched again so the centre shows the new membership level.
        launch(VipinfoActivity.class, null);
        app.byText("高级会员");
        app.click(words().findViewHolderForAdapterPosition(0).itemView);
        assertTop(WordActivity.class);
    }

    @Test
    public void theCentreLeadsToVipCoursesLivesAndPlaybacks() {
        loginAs(1);
        launch(VipinfoActivity.class, null);
        app.tap("VIP课程");
        assertTop(CourseActivity.class);
        // The course list opened from the centre carries isVip = true.
        assertEquals(true, app.top().getIntent().getBooleanExtra("isVip", false));
        app.back();
        app.tap("物理电磁感应专题");
        assertTop(AliveintroduceActivity.class);
        app.byText("直播时间: 2031-09-01 20:00");
        app.back();
        app.tap("直播回放");
        assertTop(VipPlyaBackActivity.class);
        app.tap("语文作文审题立意");
        assertTop(AlivePlayingActivity.class);
        app.back();
        app.back();
        // With the token replaced, the same playback entry leads to the password login screen
        // instead of the playback list.
        SharedPreferenceUtils.setToken("stale");
        app.tap("直播回放");
        assertTop(PwdLoginActivity.class);
    }

    private RecyclerView words() {
        return (RecyclerView) app.byId("rv_vipinfo_word");
    }

    /**
     * Choosing no amount is refused. A 30 top-up reaches the cashier but stays unpaid. The balance
     * still reads ￥0, and the record lists the top-up as unpaid together with its method.
     */
    @Test
    public void topUpsStayUnpaidAndAreRecorded() {
        loginAs(1);
        launch(RechargeActivity.class, null);
        app.tap("立即充值");
        assertToast("请选择充值金额");
        app.tap("30元");
        app.tap("立即充值");
        assertTop(ShouyingActivity.class);
        app.byText("￥30");
        app.tap("微信");
        app.tap("确认支付");
        assertToast("支付未完成");
        app.back();
        app.byText("￥0");
        app.tap("交易记录");
        assertTop(RecordActivity.class);
        app.byText("余额充值");
        app.tap("未支付");
        assertTop(RecordInfoActivity.class);
        app.byText("微信");
        // No wallet row was created by the unpaid top-up.
        assertEquals(0, server.store().table("wallets").size());
    }

    @Test
    public void noExchangeCodeIsValid() {
        loginAs(1);
        launch(ExchangeCodeActivity.class, null);
        type("ed_actexchange", "VIP2025");
        app.tap("兑换");
        // Settles at most 100 more times, stopping as soon as any toast has been shown, so the
        // redemption reply has time to arrive before the toast is checked.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.shownToastCount() == 0; i++) {
            app.settle();
        }
        assertToast("兑换码无效或已被使用");
    }
}
