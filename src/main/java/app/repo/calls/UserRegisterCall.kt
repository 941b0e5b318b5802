/*
 * Registers a user with the held login parameters through the repository's primary service.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.LoginParams

class UserRegisterCall(
    private val repository: CalendarRepository,
    private val params: LoginParams
) {
    suspend operator fun invoke(): Any? = repository.apiService.userRegister(params)
}
