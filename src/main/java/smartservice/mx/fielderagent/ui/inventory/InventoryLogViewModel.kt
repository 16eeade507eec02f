/*
 * View model for the inventory log screen; it holds an injected InventoryRepository and declares
 * no other members.
 */
package smartservice.mx.fielderagent.ui.inventory

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import smartservice.mx.fielderagent.repository.InventoryRepository

class InventoryLogViewModel @Inject constructor(private val repository: InventoryRepository) : ViewModel() {

}
