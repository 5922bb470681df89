/*
 * Holds the subscription screen's Compose state: the selected plan (monthly by default), the week
 * and monthly plan list, a string per plan, a loading flag and a countdown. Construction launches
 * LoadPlansLambda on the IO dispatcher. Click handlers are SubViewModelAction instances told apart
 * by index, and assignRandomVariant sets variant to 1 or 2.
 */
package com.me.aichat.ui.subscription

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import app.billing.PlanRepository
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.subscription.PlanState

import com.android.billingclient.api.ProductDetails

import com.me.aichat.base.BaseViewModel
import com.me.aichat.common.mmkv.MMKVUnencrypted
import com.me.aichat.dataclass.pay.BasePlanID

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SubViewModel @Inject constructor(
    val repository: PlanRepository
) : BaseViewModel() {

    /**
     * Ten minutes: 10 × 60 × 1000 = 600000 ms.
     */
    val cooldownMillis = 10 * 60 * 1000L
    var variant =2
    val selectedPlan = mutableStateOf(BasePlanID.MONTHLY)
    /**
     * Time left until the stored timestamp, clamped at zero: a timestamp 30000 ms ahead gives
     * 30000, and one already past gives 0.
     */
    val remainingMillis = mutableLongStateOf(
        (CacheStore.getStoredTimestamp() - System.currentTimeMillis()).coerceAtLeast(
            0L
        )
    )
    @JvmField
    val plans =mutableStateOf( listOf(
        PlanState(BasePlanID.WEEK), PlanState(BasePlanID.MONTHLY)
    ))
    val productMap = mutableStateOf(HashMap<BasePlanID, String>())
    var showTrial = true
    val isLoading = mutableStateOf(false)
    val onWeekClick = SubViewModelAction(this, 0)
    val onMonthClick = SubViewModelAction(this, 1)
    val onRestoreClick = SubViewModelAction(this, 2)
    val onTermsClick = SubViewModelAction(this, 3)
    val onPrivacyClick = SubViewModelAction(this, 4)
    /**
     * Any argument that isn't a BasePlanID fails the cast and throws.
     */
    val purchaseFlow: (Any?) -> Any? = { plan -> selectedPlan.value = plan as BasePlanID }
    val onCloseClick = SubViewModelAction(this, 5)

    companion object {
        @JvmStatic
        fun assignRandomVariant(viewModel: SubViewModel) {
            // Two 2s and two 1s, so each variant has an even chance.
            val variantList = listOf(2, 1,2,1)
            val variant = variantList.random()
            viewModel.getViewModelTag()
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )
            viewModel.variant =variant
            // Choosing variant 1 raises the stored off-data count by one and keeps its dayTime.
            if (variant == 1){
                val offData = CacheStore.getOffData()
                CacheStore.saveOffData(MMKVUnencrypted.OffData(offData.dayTime, offData.count+1 ))
            }
        }
    }


    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadPlansLambda(this, null))
    }

    fun getPlans(): List<PlanState> {
        return plans.value
    }
}
