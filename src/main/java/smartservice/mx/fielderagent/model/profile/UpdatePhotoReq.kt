package smartservice.mx.fielderagent.model.profile

/**
 * Body type of AgentApi.updatePhotoAsync. No caller builds one (profile photos go through
 * PictureReq), so it has no fields.
 */
class UpdatePhotoReq
