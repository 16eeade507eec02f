/*
 * Runs the agent-info fetch off the main thread and reports it through one LiveData shared by
 * every call, so observers of an earlier call also see later loads.
 */
package smartservice.mx.fielderagent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.result.Result
import javax.inject.Inject

/**
 * Loads the agent info. Every call starts a new load and returns the same LiveData, which gets
 * Loading and then the outcome.
 */
class GetUserInfoUseCase @Inject constructor(
    private val agentInfoRepository: AgentInfoRepository
) {
    private val result = MutableLiveData<Result<Boolean>>()

    operator fun invoke(parameters: Any): LiveData<Result<Boolean>> {
        result.postValue(Result.Loading)
        GlobalScope.launch(Dispatchers.IO) {
            // Posted from the IO thread; if this arrives before the main thread has dispatched
            // Loading, observers see only this value.
            result.postValue(agentInfoRepository.getAgentInfo())
        }
        return result
    }
}
