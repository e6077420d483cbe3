/*
 * Builds the read-news list from the database and publishes it on the main thread. Each entry gets
 * the image or no-image layout, Data_Line_0_5 dividers separate items, and AD4 ad slots are
 * inserted.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads7.AdManager

/**
 * 加载数据
 */
suspend fun ReadNewsViewModel.ReadNewsLoadData() {
    // 初始化数据
    val data = arrayListOf<InfoDetailBean<NewsEntity>>()
    val db = SQLDatabase.holder.getInstance().newsDao()
    val requestData = db.queryRead()

    var count = 0
    for ((index, entity) in requestData.withIndex()) {
        // A divider precedes every entry except the first.
        if (index != 0) {
            data.add(InfoDetailBean(DataType.Data_Line_0_5))
        }
        data.add(
            InfoDetailBean(
                entity,
                if (entity.isHasImage()) DataType.Data_Recommend else DataType.Data_Recommend_NoImage
            )
        )

        // After every third entry an ad is added behind its own divider; 6 entries give
        // Read_List_1 and Read_List_2.
        if (AdManager.shouldShowPlace("Read_List_") && ((index + 1) % 3) == 0) {
            count++
            data.add(InfoDetailBean(DataType.Data_Line_0_5))
            data.add(
                InfoDetailBean(
                    "Read_List_$count",
                    DataType.AD4
                )
            )
        }
    }



    // With 1 or 2 entries the loop adds no ad, so one trailing ad is appended; count is still 0,
    // giving Read_List_1.
    if (AdManager.shouldShowPlace("Read_List_") && requestData.size in 1..2) {
        data.add(InfoDetailBean(DataType.Data_Line_0_5))
        data.add(
            InfoDetailBean(
                "Read_List_${count + 1}",
                DataType.AD4
            )
        )

    }


    withContext(Dispatchers.Main) {
        news.value = data
    }
}
