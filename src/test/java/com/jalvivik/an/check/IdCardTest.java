/*
 * Binds, retypes and unbinds one NFC ID card from the Mine tab, checking that the Mine row
 * switches from 未绑定 to 已绑定 and back.
 */
package com.jalvivik.an.check;

import com.jalvivik.an.activity.IdCardAddActivity;
import com.jalvivik.an.activity.IdManageActivity;
import com.jalvivik.an.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class IdCardTest extends CheckTest {

    /** From Mine, bind an NFC ID card read from a tag, change its type, then unbind it; the Mine row follows. */
    @Test
    public void bindEditAndUnbindAnIdCard() {
        String phone = newPhone();
        startLoggedIn(phone, "孙八");
        int ws = station(room("六厂", "总装车间"), "总装1", "F01", "A-" + phone);
        // Gives the station's produce clock the alias 装配, which is why the edit step later offers
        // 生产(别名: 装配、).
        call("station/up/setUpstation", obj("id", ws, "tiClock", obj("produce", 0, "maintain", 0, "inspect", 0, "upkeep", 0, "pAlias", "装配")));
        driver.tap("rl_mine");
        waitForView("未绑定");
        driver.tap("NFC ID卡管理");
        waitForActivity(IdManageActivity.class);

        driver.tap("rl_add_id_card");
        waitForActivity(IdCardAddActivity.class);
        // No save button shows before a card has been read.
        assertNull(driver.find("tv_save"));
        // Worked example: a phone ending in 1234 gives card 1234 = 0x04D2, so the tag id bytes are
        // 0A 04 D2 0D.
        int card = Integer.parseInt(phone.substring(phone.length() - 4));
        driver.nfc(tag(0x0A, card >> 8, card & 0xFF, 0x0D));
        driver.tap("rl_type2");
        driver.tap("tv_save");
        waitForToast("添加成功");
        waitForActivity(IdManageActivity.class);
        // The same digits as uppercase hex, for example 0A04D20D, which is the code the card row
        // must show.
        String id = String.format("0A%04X0D", card);
        assertEquals(id, text("tv_item_id_card_code"));
        // The type picked with rl_type2 before saving shows as 维修.
        waitForView("打卡类型：维修");

        driver.tap("tv_edit");
        driver.tap("生产(别名: 装配、)");
        driver.tap("tv_ok");
        waitForToast("更改成功");
        waitForView("打卡类型：生产(别名: 装配、)");
        // With a card bound, the row for adding another is gone.
        assertNull(driver.find("rl_add_id_card"));

        driver.back();
        waitForActivity(MainActivity.class);
        waitForView("已绑定");
        driver.tap("NFC ID卡管理");
        waitForActivity(IdManageActivity.class);
        driver.tap("tv_un_bind");
        driver.tap("tv_ok");
        waitForToast("解绑成功");
        waitForView("rl_id_card");
        driver.back();
        waitForView("未绑定");
    }
}
