package smartservice.mx.fielderagent.model.profile

/**
 * Body type of AgentApi.uploadProfilePicture. No caller builds one (profile photos go through
 * PictureReq), so it has no fields.
 */
class ProfilePhotoReq
