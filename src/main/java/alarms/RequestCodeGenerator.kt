package alarms

suspend fun AlarmScheduler.RequestCodeGenerator(): Int {
    repeat(times = 5) {
        val requestCode = kotlin.random.Random.nextInt(1, Int.MAX_VALUE)
        val existing = reminderDao.countByRequestCode(requestCode)
        if (existing == 0) {
            return requestCode
        }
    }
    // No unused random code was found; fall back to a time-based one
    val fallback = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
    return if (fallback == 0) 1 else fallback
}
