/*
 * Opens the main screen through the launcher intent, switches to the NEWS tab and then to the
 * third page of its own tab strip. It expects the science list to show three article titles in
 * server order plus a footer, and checks that tapping the first row starts ScienceDetailActivity.
 * It then launches that screen and expects the article's title and body text to appear. A second
 * test calls ScienceDetailActivity.appendImages directly and checks how image markers that occur
 * more than once split the text into rows.
 */
package com.obvivex.ui.fragment.news

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivex.AppRun
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.fragment.home.RealTimeInfoFragment
import com.obvivex.ui.activity.news.ScienceDetailActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The NEWS tab's science list: the stand-in's articles show as rows, and a row opens its article. */
@RunWith(RobolectricTestRunner::class)
class ScienceListJobTest {

    /**
     * Collects the visible text under a view depth first. A hidden view gives "", a TextView gives
     * its text plus a newline, and a group gives its children's results in order. For example, a
     * visible group holding TextViews "A" and "B" gives "A\nB\n".
     */
    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun articlesShowAsRowsAndARowOpensItsArticle() {
        // Created inside the test and stopped in finally, so the servers stop even when an
        // assertion fails.
        val run = AppRun().servers()
        try {
            val main = run.chain(AppRun.launcherIntent(), null, MainActivity::class.java) as MainActivity
            // The bottom bar's NEWS title is found by the index getTabIndex returns, not by a
            // fixed position.
            val navigator = main.binding.bottomBar.navigator as CommonNavigator
            (navigator.getPagerTitleView(main.getTabIndex(MainActivity.MainTab.NEWS)) as View).performClick()
            // the news pages' own tab strip: Hot, Health, then the articles (Science)
            val news = main.supportFragmentManager.fragments.filterIsInstance<RealTimeInfoFragment>().single()
            (news.binding!!.topBar.navigator as CommonNavigator).getPagerTitleView(2).let { it as View }.performClick()
            // Lets the selected page attach before its fragment and list are read.
            AppRun.idle(500)
            val science = news.scienceFragment!!
            val list = science.binding!!.recyclerView
            // three articles and the footer
            assertTrue(AppRun.waitFor(10000) { list.childCount == 4 })
            // Trimming drops the trailing newline that texts adds, so each row must show only its
            // title to match.
            val rows = (0 until 3).map { texts(list.getChildAt(it)).trim() }
            assertEquals(
                listOf("How to measure your blood pressure at home", "What a normal resting heart rate is", "Blood sugar before and after meals"),
                rows
            )

            list.getChildAt(0).performClick()
            var next: Intent? = null
            // Polls for a recorded start and keeps the intent in next.
            assertTrue(AppRun.waitFor(5000) { run.nextStarted().also { next = it } != null })
            assertEquals(ScienceDetailActivity::class.java.name, next!!.component!!.className)
            val detail = run.launch(next)
            // its title and text (the text is shown in rows of lines: compare without the breaks)
            assertTrue(AppRun.waitFor(10000) { texts(detail.window.decorView).replace("\n", "").contains("Sit quietly for five minutes") })
            assertTrue(texts(detail.window.decorView).contains("How to measure your blood pressure at home"))
        } finally {
            run.stop()
        }
    }

    @Test
    fun aPictureShownTwiceKeepsTheTextAroundEachCopy() {
        // The activity is only created, with no lifecycle run; appendImages is exercised on its
        // own.
        val detail = Robolectric.buildActivity(ScienceDetailActivity::class.java).get()
        val rows = ArrayList<InfoDetailBean<ArticlesEntity>>()
        val article = InfoDetailBean(ArticlesEntity(1, 0, "", "", "Title", 0, 0, 0), "")
        // u1 and u2 are markers in the text, and u1 occurs twice. Each occurrence becomes its own
        // image row, and the spaces on either side of a marker stay in the neighbouring text
        // pieces.
        detail.appendImages(linkedMapOf("u1" to "one.png", "u2" to "two.png"), "A u1 B u2 C u1 D", rows, article)
        assertEquals(
            listOf("A ", "one.png", " B ", "two.png", " C ", "one.png", " D"),
            rows.map { if (it.type == DataType.Data_Image) it.imageUrl else it.splitContent }
        )
    }
}
