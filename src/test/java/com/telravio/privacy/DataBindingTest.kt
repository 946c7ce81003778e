/*
 * Checks that data binding finds the generated binding from a layout root's tag. Bound fields must
 * be the very views that findViewById returns, and a root whose tag names another layout, or
 * another variant of the same one, must be refused with IllegalArgumentException.
 */
package com.telravio.privacy

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.databinding.ItemHomeBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun layoutIsBoundByItsRootTagAndAForeignTagIsRefused() {
        val item = inflater.inflate(R.layout.item_home, null)
        assertSame(item.findViewById<View>(R.id.tv_name), DataBindingUtil.bind<ItemHomeBinding>(item)!!.tvName)
        val main = inflater.inflate(com.cssq.base.R.layout.activity_main, null)
        // The layout from the other module's resources also binds through this app's mapper.
        assertSame(main.findViewById<View>(R.id.tv_mine), DataBindingUtil.bind<ActivityMainBinding>(main)!!.tvMine)

        // The tag names a different layout than the id passed in, so the mapper throws.
        item.tag = "layout/item_vip_0"
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, item, R.layout.item_home)
        }
        // Same layout name but a suffix the mapper does not accept, so bind throws as well.
        item.tag = "layout/item_home_1"
        assertThrows(IllegalArgumentException::class.java) { DataBindingUtil.bind<ItemHomeBinding>(item) }
    }
}
