package com.example.testnavigationcopy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Hands the national code from login to OTP, then the access token to the other screens. */
class SharedViewModel : ViewModel() {
    private val _sharedData = MutableLiveData<String>()
    val sharedData: LiveData<String> = _sharedData

    fun setSharedData(data: String) {
        _sharedData.value = data
    }
}
