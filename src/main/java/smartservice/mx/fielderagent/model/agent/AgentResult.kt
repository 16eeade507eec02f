package smartservice.mx.fielderagent.model.agent

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import smartservice.mx.fielderagent.model.Agent
import smartservice.mx.fielderagent.model.generics.Resource

/**
 * Holds the paged list of agents together with the network errors raised while loading it.
 */
data class AgentResult(
    val data: LiveData<PagedList<Agent>>,
    val networkErrors: LiveData<Resource<Any>>
)
