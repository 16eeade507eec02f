/*
 * Suspends until the repository finishes the update, so callers must use a coroutine, and any
 * exception the repository throws reaches them.
 */
package smartservice.mx.fielderagent.domain

import smartservice.mx.fielderagent.data.AgentInfoRepository
import javax.inject.Inject

/**
 * Marks the agent's notifications as seen on the server, which clears the unseen count.
 */
class SeenNotificationUseCase @Inject constructor(
    private val agentInfoRepository: AgentInfoRepository
) {
    suspend operator fun invoke() {
        agentInfoRepository.updateSeenNotifications()
    }
}
