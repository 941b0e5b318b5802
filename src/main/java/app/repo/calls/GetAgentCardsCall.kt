package app.repo.calls

suspend fun CalendarRepository.getAgentCards(): ZentarexRespose<AgentCardsData> {
    // No paging or filters exist, so every call sends an identical request.
    return apiService.getAgentCards()
}
