/*
 * Serves the learn tab's rows directly from LearnRepository and holds no copy between calls, so
 * each call to getListLearns asks the repository again.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.LearnRepository;
import jalsalin.com.stockmarketsimulator.entity.Learn;

/**
 * The rows of the learn tab.
 */
public class LearnViewModel extends ViewModel {
    private final LearnRepository learnRepository;

    @Inject
    public LearnViewModel(LearnRepository learnRepository) {
        this.learnRepository = learnRepository;
    }

    /**
     * Returns the repository's list as it is, with no filtering or caching in this class.
     */
    public List<Learn> getListLearns() {
        return learnRepository.getListLearns();
    }
}
