package com.example.testnavigationcopy

import kotlinx.serialization.Serializable

/** Body of POST /api/validate-code. */
@Serializable
data class OtpValidation(val national_code: String, val code: String)
