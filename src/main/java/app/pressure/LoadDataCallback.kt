package app.pressure

import app.ui.clicks.Streams
import com.obvivex.model.DataType
import com.obvivex.model.ScienceBean
import kotlinx.coroutines.launch

/**
 * A null flag reports failure as a null list; any other flag, true or false, loads cached data
 * instead.
 */
class LoadDataCallback(private val onResult: (ArrayList<ScienceBean>?) -> Unit, private val limit: Int, private val dataType: DataType) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 == null) {
            onResult.invoke(null)
        } else {
            Streams.primaryFlow.launch {
                onResult.invoke(ScienceRepository.getCacheData(limit, dataType))
            }
        }
    }
}
