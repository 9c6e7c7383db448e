package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evnotra.tfyy.entity.StatusResult
import com.evnotra.tfyy.entity.WeeklyChange

/**
 * 孕周变化：WeekChangeFragment posts into the mutable data, WeekChangeRequestCallback the result
 * of the request; observers read the LiveData views.
 */
class WeekChangeViewModel : ViewModel() {

    val weeklyChangeData = MutableLiveData<StatusResult<WeeklyChange>>()
    val weeklyChange: LiveData<StatusResult<WeeklyChange>> get() = weeklyChangeData

    val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingData
}
