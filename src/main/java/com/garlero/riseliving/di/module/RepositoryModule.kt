/*
 * Binds each repository interface used by the resident and staff screens to a concrete
 * implementation, so Hilt can inject the interface wherever a class asks for it. Every function is
 * a @Provides factory in a Kotlin object installed in SingletonComponent. Hilt resolves the
 * parameters by type, with Context chosen through the @ApplicationContext qualifier, calls the
 * function, and hands back the object it builds. None of the functions carries a scope annotation,
 * so each injection point gets a new instance, while the collaborators passed in are whatever
 * their own bindings yield. The functions share no state and Hilt may call them in any order.
 */
package com.garlero.riseliving.di.module

import android.content.Context

import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordRepositoryImpl
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRepositoryImpl
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository
import com.garlero.riseliving.ui.common.community.filter.repo.NewsFeedFilterRepositoryImpl
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.common.community.newsfeed.repository.NewsFeedRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.EditProfileRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailRepositoryImpl
import com.garlero.riseliving.ui.common.settings.ISettingsRepository
import com.garlero.riseliving.ui.common.settings.SettingsRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import com.garlero.riseliving.ui.common.signupStepOne.repository.SignUpStepOneRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository
import com.garlero.riseliving.ui.common.signupStepTwo.repository.SignUpStepTwoRepositoryImpl
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository
import com.garlero.riseliving.ui.common.userProfile.UserProfileRepositoryImpl
import com.garlero.riseliving.ui.common.visitor.repository.IVisitorRepository
import com.garlero.riseliving.ui.common.visitor.repository.VisitorRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.common.workOrderDetails.repository.WorkOrderDetailRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderListRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.blubox.repository.BluBoxRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.SollarixSmartHomeRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.DallanexRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.data.MindbodyClassDetailRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.repository.IMindbodyClassDetailRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.data.repository.MindbodyClassesListRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.data.repository.MindbodyHostRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.data.repository.MindbodyInformationRepositoryImpl
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository
import com.garlero.riseliving.ui.resident.contacts.repository.PropertyContactRepositoryImpl
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository
import com.garlero.riseliving.ui.resident.home.repository.ResidentHomeRepository
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.bankAccounts.IBankAccountListRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository.AddCardAdyenRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.data.repository.OneTimePaymentRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.domain.repository.IOneTimePaymentRepository
import com.garlero.riseliving.ui.resident.rent.repository.IPaymentRepository
import com.garlero.riseliving.ui.resident.rent.repository.PaymentRepositoryImpl
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.AddEditWorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.AddEditTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.CompleteTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.SharedTaskRespositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.TaskListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.TaskDetailRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.SelectPropertyRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.SelectResidentRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.EstimateReportRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.AddEditLaborRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.AddEditMaterialRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.realm.Realm

/**
 * Installing in SingletonComponent makes these bindings reachable from the application component
 * and every component below it, and limits each parameter to bindings reachable from that
 * component. A Kotlin object module lets Hilt call the functions without creating a module
 * instance.
 */
@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {
    /**
     * The declared return type, not the implementation class, is the key Hilt binds, so consumers
     * can inject only ILoginRepository. Asking for LoginRepositoryImpl directly would not match
     * this binding.
     */
    @Provides
    fun providesLoginRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ILoginRepository {
        // Arguments are positional. ServerAPI goes second, ahead of helper and manager, and must
        // match the constructor's parameter order. Many of the four-argument providers below
        // repeat this context, API, helper, manager order.
        return LoginRepositoryImpl(context, serverAPI ,helper, manager)
    }

    /**
     * The binding key is the type named IUnitListRepositoryImpl, so a consumer must request
     * exactly that type for Hilt to pick this provider.
     */
    @Provides
    fun providesUnitListRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IUnitListRepositoryImpl {
        // Same context, API, helper, manager order as the login provider. If the constructor
        // changes, this call has to change with it.
        return UnitListRepositoryImpl(context, serverAPI ,helper, manager)
    }

    /**
     * Each sign-up step has its own interface and provider, so the two steps receive separate
     * repository objects.
     */
    @Provides
    fun providesSignUpStepOneRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepOneRepository {
        return SignUpStepOneRepositoryImpl(context, serverAPI ,helper, manager)
    }

    /**
     * Unscoped, like the step-one provider: a screen injecting this interface twice gets two
     * distinct instances.
     */
    @Provides
    fun providesSignUpStepTwoRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepTwoRepository {
        return SignUpStepTwoRepositoryImpl(context, serverAPI ,helper, manager)
    }

    /**
     * IWorkOrderListRepository and IWorkOrderRepository come from the same package but are
     * separate bindings with different dependencies. Requesting one never supplies the other.
     */
    @Provides
    fun providesWorkOrderListRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkOrderListRepository {
        return WorkOrderListRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Needs only DBHelper, so injecting this interface resolves no Context, data manager or
     * network client.
     */
    @Provides
    fun providesWorkOrderRepository(helper: DBHelper): IWorkOrderRepository {
        return WorkOrderRepositoryImpl(helper)
    }

    /**
     * Builds the task list repository from the usual four collaborators. It is an independent
     * binding, not shared with the task detail or shared-task repositories.
     */
    @Provides
    fun providesTaskListRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskListRepository {
        return TaskListRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * The interface comes from the resident work-order package but is exposed through this
     * provider name. Consumers inject it as IAddEditWorkOrderRepository.
     */
    @Provides
    fun providesAddEditNormalWorkOrderRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IAddEditWorkOrderRepository {
        return AddEditWorkOrderRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Uses only the application context and the helper. No network client is resolved for this
     * repository.
     */
    @Provides
    fun providesPropertyListRepository(@ApplicationContext context: Context,helper: DBHelper): ISelectPropertyRepository {
        return SelectPropertyRepositoryImpl(context, helper)
    }

    /**
     * Both API clients are requested. Hilt resolves ServerAPI and ServerResidentAPI through their
     * own bindings.
     */
    @Provides
    fun providesResidentListRepository(@ApplicationContext context: Context,helper: DBHelper,manager: DataManager,serverAPI: ServerAPI,serverResidentAPI: ServerResidentAPI): ISelectResidentRepository {
        // ServerAPI comes before ServerResidentAPI, and helper and manager follow them. The call
        // must keep this order to match the constructor.
        return SelectResidentRepositoryImpl(context,serverAPI,serverResidentAPI,helper,manager)
    }

    /**
     * Four-argument provider with the context, API, helper, manager order used by the other task
     * providers.
     */
    @Provides
    fun providesTaskDetailsRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskDetailsRepository {
        return TaskDetailRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * The labor and material providers in the work-order details area have identical dependencies
     * but return different interfaces, so each gets its own instance.
     */
    @Provides
    fun providesAddEditLaborRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditLaborRepository {
        return AddEditLaborRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Mirrors the labor provider argument for argument. Only the return type and the
     * implementation differ.
     */
    @Provides
    fun providesAddEditMaterialRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditMaterialRepository {
        return AddEditMaterialRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * The add and edit task interface is bound here. Each injection builds a fresh
     * AddEditTaskRepositoryImpl.
     */
    @Provides
    fun providesAddTaskRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditTaskRepository {
        return AddEditTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Completing a task uses the same four collaborators as adding one, but the two repositories
     * never share an instance.
     */
    @Provides
    fun providesCompleteTaskRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ICompleteTaskRepository {
        return CompleteTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Both the interface and the implementation use the spelling Respository. A consumer must use
     * that exact name for this binding to match.
     */
    @Provides
    fun providesSharedTaskRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISharedTaskRespository {
        return SharedTaskRespositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * One of the providers that needs both API clients together with the helper and the manager.
     */
    @Provides
    fun providesWorkOrderDetailRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IWorkOrderDetailRepository {
        // Order here is context, ServerAPI, ServerResidentAPI, helper, manager, the same shape as
        // the resident-list provider.
        return WorkOrderDetailRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    /**
     * Requests the same five collaborators as the work-order detail provider, but passes them in a
     * different order.
     */
    @Provides
    fun providesUserProfileRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IUserProfileRepository {
        // Helper and manager come before the API clients here, and ServerResidentAPI precedes
        // ServerAPI. This is the reverse of the work-order detail call, so the order cannot be
        // copied between them.
        return UserProfileRepositoryImpl(context, helper, manager, serverResidentAPI , serverAPI)
    }

    /**
     * Edit profile gets only ServerAPI, while the user profile provider above also gets
     * ServerResidentAPI.
     */
    @Provides
    fun providesEditProfileRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IEditProfileRepository {
        return EditProfileRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Only context and ServerResidentAPI are needed. No helper or data manager is resolved for
     * payments.
     */
    @Provides
    fun providesPaymentRepository(
        @ApplicationContext context: Context,
        serverResidentAPI: ServerResidentAPI
    ): IPaymentRepository {
        return PaymentRepositoryImpl(context, serverResidentAPI)
    }

    /**
     * Only context and ServerAPI are needed. Constructing this repository touches no local storage
     * collaborator.
     */
    @Provides
    fun providesEstimateReportRepository(
        @ApplicationContext context: Context,
        serverAPI: ServerAPI
    ): IEstimateReportRepository {
        return EstimateReportRepositoryImpl(context, serverAPI)
    }

    /**
     * Same two-argument shape as the estimate report provider, bound to the visitor interface.
     */
    @Provides
    fun providesVisitorRepository(
        @ApplicationContext context: Context,
        serverAPI: ServerAPI
    ): IVisitorRepository {
        return VisitorRepositoryImpl(context, serverAPI)
    }

    /**
     * Takes the data manager but not DBHelper. Manager is passed last, after ServerAPI.
     */
    @Provides
    fun providesWorkorderManagerRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkorderManagerRepository {
        return WorkorderManagerRepositoryImpl(context, serverAPI, manager)
    }

    /**
     * Declared parameters follow the usual list, but the parameter order and the order of
     * arguments passed are independent.
     */
    @Provides
    fun providesSettingsRepository(
        @ApplicationContext context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISettingsRepository {
        // Manager goes before helper here, the reverse of the login-style providers. The call must
        // follow the SettingsRepositoryImpl constructor, not the pattern above.
        return SettingsRepositoryImpl(context, serverAPI,manager, helper)
    }

    /**
     * Both API clients are needed, and ServerResidentAPI is passed before ServerAPI.
     */
    @Provides
    fun providesNewsFeedRepository(
        @ApplicationContext context: Context,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): INewsFeedRepository {
        return NewsFeedRepositoryImpl(context, serverResidentAPI, serverAPI)
    }

    /**
     * Needs only the DataManager. No Context is requested, so the filter repository is built from
     * that one collaborator.
     */
    @Provides
    fun providesNewsFeedFilterRepository(
        manager: DataManager,
    ): INewsFeedFilterRepository {
        return NewsFeedFilterRepositoryImpl(manager)
    }

    /**
     * Context is passed last, after ServerAPI and the manager. This is the opposite end from most
     * providers in this module.
     */
    @Provides
    fun providesChangePasswordRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IChangePasswordRepository {
        return ChangePasswordRepositoryImpl(serverAPI, manager, context)
    }

    /**
     * Takes the application context, ServerAPI and the data manager, and passes them in that same
     * order.
     */
    @Provides fun providesChangeLanguageRepository(
       @ApplicationContext context: Context,
       serverAPI: ServerAPI,
       dataManager: DataManager
    ): IChangeLanguageRepository{
        return ChangeLanguageRepositoryImpl(context,serverAPI,dataManager)
    }

    /**
     * This provider and the six reservation and amenity providers after it all take a Realm and
     * pass it last. Hilt supplies whatever the Realm binding yields for each injection. Because a
     * Realm instance is tied to the thread that opened it, these repositories carry that same
     * thread constraint.
     */
    @Provides
    fun providesReservationBookingRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IReservationBookingDetailRepository {
        // Order is context, API, manager, dbHelper, realm. Manager comes before dbHelper in this
        // reservation group, unlike the login-style providers.
        return ReservationBookingDetailRepositoryImpl(context, serverAPI, manager, dbHelper,realm)
    }

    /**
     * Same five collaborators and argument order as the booking detail provider, returning the
     * confirmation interface.
     */
    @Provides
    fun providesConfirmReservationRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IConfirmReservationRepository {
        return ConfirmReservationRepositoryImpl(context, serverAPI, manager, dbHelper,realm)
    }

    /**
     * Each step of the reservation flow gets its own repository instance, because none of these
     * providers is scoped.
     */
    @Provides
    fun providesCreateReservationRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): ICreateReservationRepository {
        return CreateReservationRepositoryImpl(context, serverAPI, manager, dbHelper,realm)
    }

    /**
     * The amenities list repository uses the reservation group's five-argument order.
     */
    @Provides
    fun providesAmenitiesListRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IAmenitiesListRepository {
        return AmenitiesListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The filter repository from the staff reservations package uses the same constructor shape as
     * the amenities list.
     */
    @Provides
    fun providesAmenityFilterRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IAmenityFilterRepository {
        return AmenityFilterRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The resident and staff reservation list providers are separate bindings with identical
     * inputs, returning different interfaces.
     */
    @Provides
    fun providesResidentReservationListRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IResidentReservationListRepository {
        return ResidentReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * This is the last provider in the Realm group. The staff list gets its own Realm argument
     * from the graph.
     */
    @Provides
    fun providesStaffReservationListRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IStaffReservationListRepository {
        return StaffReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * Takes context, manager and ServerResidentAPI and passes them in that order. No DBHelper is
     * needed for the class list.
     */
    @Provides
    fun providesMindBodyClassesListRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IMindbodyClassesListRepository {
        return MindbodyClassesListRepositoryImpl(context, manager, serverResidentAPI)
    }

    /**
     * Declared as context, API, then manager, and passed to the constructor in the same order.
     */
    @Provides
    fun providesMindBodyClassesDetailRepository(
        @ApplicationContext context: Context,
        serverResidentAPI: ServerResidentAPI, dataManager: DataManager
    ): IMindbodyClassDetailRepository {
        return MindbodyClassDetailRepositoryImpl(
            context,
            serverResidentAPI,
            dataManager
        )
    }

    /**
     * Same three collaborators and order as the classes list provider, bound to the property
     * contact interface.
     */
    @Provides
    fun providesPropertyContactRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IPropertyContactRepository {
        return PropertyContactRepositoryImpl(context, manager, serverResidentAPI)
    }

    /**
     * The implementation class ResidentHomeRepository has no Impl suffix. It receives dbHelper
     * before dataManager, with ServerResidentAPI last.
     */
    @Provides
    fun providesResidentHomeRepository(
        @ApplicationContext context: Context,
        dbHelper: DBHelper,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IResidentHomeRepository {
        return ResidentHomeRepository(context, dbHelper, dataManager, serverResidentAPI)
    }

    /**
     * Here the API client comes second, followed by dbHelper and then manager, which differs from
     * the resident home order above.
     */
    @Provides
    fun providesMindbodyHostRepository(
        @ApplicationContext context: Context,
        serverResidentAPI: ServerResidentAPI,
        dbHelper: DBHelper,
        manager: DataManager
    ): IMindbodyHostRepository {
        return MindbodyHostRepositoryImpl(
            context,
            serverResidentAPI,
            dbHelper,
            manager
        )
    }

    /**
     * Uses only context and dbHelper. No network client is resolved for this repository.
     */
    @Provides
    fun providesMindbodyInformationRepository(@ApplicationContext context: Context,dbHelper: DBHelper): IMindbodyInformationRepository {
        return MindbodyInformationRepositoryImpl(context,dbHelper)
    }

    @Provides
    fun providesAddAdyenCardRepository(
        @ApplicationContext context: Context,
        manager: DataManager,
        dbHelper: DBHelper,
        serverResidentAPI: ServerResidentAPI
    ): AddCardAdyenRepository {
        // Order is context, API, dbHelper, manager, even though the parameters are declared with
        // manager before dbHelper.
        return AddCardAdyenRepositoryImpl(context, serverResidentAPI ,dbHelper, manager)
    }

    /**
     * Takes context, dataManager and ServerResidentAPI and passes them in the declared order.
     */
    @Provides
    fun providesOneTimePaymentRepository(
        @ApplicationContext context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IOneTimePaymentRepository {
        return OneTimePaymentRepositoryImpl(context, dataManager, serverResidentAPI)
    }

    /**
     * ServerResidentAPI is passed before manager, the reverse of the one-time payment provider
     * just above.
     */
    @Provides
    fun providesBankAccountListRepository(@ApplicationContext context: Context,manager: DataManager,serverResidentAPI: ServerResidentAPI): IBankAccountListRepository {
        return BankAccountListRepositoryImpl(context, serverResidentAPI ,manager)
    }

    /**
     * Has no dependencies, so Hilt resolves nothing before calling it. Each injection gets a
     * separate AccessLogRepositoryImpl, so any state inside it is not shared between consumers.
     */
    @Provides
    fun providesAccessLogRepository(): IAccessLogRepository {
        return AccessLogRepositoryImpl()
    }

    /**
     * The BluBox, Sollarix and Dallanex providers each return a distinct interface, so all three
     * repositories can be injected side by side.
     */
    @Provides
    fun providesBluboxRepository(
        @ApplicationContext context: Context,
        serverResidentAPI: ServerResidentAPI,
        dataManager: DataManager,
        dbHelper: DBHelper
    ): IBluboxRepository {
        // Order is context, API, dataManager, dbHelper. The Sollarix and Dallanex bindings below use
        // the same order.
        return BluBoxRepositoryImpl(context, serverResidentAPI ,dataManager, dbHelper)
    }

    /**
     * dataManager is declared before serverResidentAPI, but Hilt matches parameters by type, so
     * the declared order has no effect. Only the order in the constructor call matters.
     */
    @Provides
    fun providesSollarixSmartHomeRepository(
        @ApplicationContext context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI,
        dbHelper: DBHelper,
    ): ISmartHomeRepository {
        // The trailing comma after dbHelper in the parameter list is valid Kotlin and does not add
        // a parameter.
        return SollarixSmartHomeRepositoryImpl(context, serverResidentAPI ,dataManager, dbHelper)
    }

    /**
     * Declares its parameters in the same order as the Sollarix provider, and Hilt resolves each
     * one independently by type.
     */
    @Provides
    fun providesDallanexRepository(
        @ApplicationContext context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI,
        dbHelper: DBHelper
    ): IDallanexRepository {
        // Passes the same four collaborators in the same order as the BluBox and Sollarix
        // providers.
        return DallanexRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper)
    }
}
