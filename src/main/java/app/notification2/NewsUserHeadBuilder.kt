/*
 * Builds an off-screen row of commenter avatars for one news entity. The layout is inflated, then
 * measured and laid out by hand at a fixed size. Up to five slots are then filled in order from
 * the entity's comment bitmaps. A slot whose bitmap is missing or recycled shows the first letter
 * of the matching commenter name instead.
 */
package app.notification2

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvivex.databinding.LayoutNewsCommentUserBinding
import com.obvivex.db.entity.NewsEntity
import agent.DensityUtils
import java.lang.ref.WeakReference

/**
 * 评论组件 显示的头像组件的创建
 * 除了头像之外 用来加载头像外框以及当头像无图时候的名字显示
 */
internal object NewsUserHeadBuilder {
    fun build(context: Context, entity: NewsEntity): ConstraintLayout {
        val binding = LayoutNewsCommentUserBinding.inflate(
            ContextCompat.getSystemService(
                context,
                LayoutInflater::class.java
            )!!
        )
        // The view is never attached to a window here, so it gets its size by hand: measured at
        // 130dp square, then laid out 130dp wide and 26dp tall.
        val dp = DensityUtils.dp2px(context, 130)
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(dp, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dp, View.MeasureSpec.EXACTLY)
        )
        binding.root.layout(0, 0, dp, DensityUtils.dp2px(context, 26))
        // Bitmap index i fills slot i and reads name index i, and indices past 4 are dropped.
        // commentUserNames needs an entry for each bound bitmap that falls back to text, because
        // the lambda indexes it directly.
        entity.commentBmp.forEachIndexed { index, pair ->
            when (index) {
                0 -> {
                    bindComment(binding.cl1,binding.iv1,binding.tv1,pair) { entity.commentUserNames[0].name }
                }
                1 -> {
                    bindComment(binding.cl2,binding.iv2,binding.tv2,pair) { entity.commentUserNames[1].name }
                }
                2 -> {
                    bindComment(binding.cl3,binding.iv3,binding.tv3,pair) { entity.commentUserNames[2].name }
                }
                3 -> {
                    bindComment(binding.cl4,binding.iv4,binding.tv4,pair) { entity.commentUserNames[3].name }
                }
                4 -> {
                    bindComment(binding.cl5,binding.iv5,binding.tv5,pair) { entity.commentUserNames[4].name }
                }
                else -> {}
            }
        }
        return binding.root
    }

    // 名字只在没有可用头像时才读取
    private fun bindComment(
        card: View,
        avatar: ImageView,
        text: TextView,
        pair: WeakReference<Bitmap>?,
        name: () -> String
    ) {
        card.visibility = View.VISIBLE
        // The `!= false` check counts a bitmap as unusable when the reference is null, when it has
        // been collected (`get()` gives null), or when it is recycled.
        if (pair == null || pair.get()?.isRecycled != false) {
            // With an empty name the card stays visible, but this method sets neither the avatar
            // nor the text.
            if (TextUtils.isEmpty(name())) {
                return
            }
            text.visibility = View.VISIBLE
            // Only the first character is shown, so "abc" displays as "a".
            text.text = name().first().toString()
        } else {
            avatar.visibility = View.VISIBLE
            avatar.setImageBitmap(pair.get())
        }
    }
}
