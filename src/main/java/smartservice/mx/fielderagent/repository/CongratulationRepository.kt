/*
 * Holds a read-only LiveData of Result, congratulationResponse, whose backing field nothing here
 * ever sets.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CongratulationRepository {

    private val _congratulationResponse = MutableLiveData<Result<Any>>()
    val congratulationResponse: LiveData<Result<Any>> = _congratulationResponse
}
