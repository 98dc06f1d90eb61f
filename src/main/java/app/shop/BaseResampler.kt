package app.shop

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The shop pager's page transformer (ShopFragment): each page is moved towards the current one, so
 * that [offset] pixels of each neighbour show beside it, [pageMargin] pixels apart.
 */
class BaseResampler(private val offset: Int, private val pageMargin: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -(2 * offset + pageMargin) * position
    }
}
