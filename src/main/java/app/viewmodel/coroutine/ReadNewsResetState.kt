/*
 * Clears the read state of all news in the database, then reloads the read list on the IO
 * dispatcher within viewModelScope.
 */
package app.viewmodel.coroutine

import androidx.lifecycle.viewModelScope
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.ReadNewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ReadNewsViewModel.newsResetState() {
    SQLDatabase.holder.getInstance().newsDao().resetReadState()
    viewModelScope.launch(Dispatchers.IO)
    {
        ReadNewsLoadData()
    }
}
