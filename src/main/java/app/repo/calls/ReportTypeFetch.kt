package app.repo.calls

// immutable fetch class to get the report types
class ReportTypeFetch(private val owner: CalendarRepository) {
    /**
     * Any exception from getReportTypeList reaches the caller unchanged.
     */
    suspend operator fun invoke() = owner.apiService.getReportTypeList()
}
