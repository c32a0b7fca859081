package tv.velnelin.live.base.ui

/** Event LiveData under the name the game-notice view model uses: late observers get no old value. */
typealias LiveEvent<T> = EventLiveData<T>
