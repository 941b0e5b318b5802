package com.google.android.material.tabs

import androidx.viewpager2.widget.ViewPager2

/**
 * A TabLayoutMediator whose tab clicks switch the page at once, without the smooth scroll through
 * the pages in between. The tabs are rebuilt when the adapter's data changes.
 */
class InstantScrollTabLayoutMediator(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    private val mediator = TabLayoutMediator(tabLayout, viewPager, true, false, strategy)

    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
