package pager

import androidx.viewpager2.widget.ViewPager2

/**
 * The page-change callback that a pager's screen registers ([owner], its case [kind]; the guide is
 * case 2). The first commit keeps no trace of what a page change does beyond the pages' own
 * visibility checks, so it adds nothing to the pager's default handling.
 */
class PageChangeCallback(val owner: Any, val kind: Int) : ViewPager2.OnPageChangeCallback()
